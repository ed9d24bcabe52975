/*
 * Chained wrapper over a PermissionX request. permission must come first because it creates the
 * builder, and onResult ends the chain by starting the request.
 */
package permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * 权限请求：permission 指定权限，onExplainRequestReason 在被拒绝后说明原因，onResult 发起请求并回调结果
 */
class PermissionRequester(private val activity: FragmentActivity) {
    /**
     * This is lateinit, so calling onExplainRequestReason or onResult before permission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: PermissionBuilder

    fun permission(vararg permissions: String) = apply {
        builder = PermissionX.init(activity).permissions(*permissions)
    }

    fun onExplainRequestReason(callback: ExplainReasonCallback) = apply {
        builder.onExplainRequestReason(callback)
    }

    fun onResult(callback: RequestCallback) = builder.request(callback)
}

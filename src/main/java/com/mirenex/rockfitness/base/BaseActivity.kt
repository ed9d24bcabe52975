/*
 * Gives each screen a view model and a view binding, built from the classes that
 * ReflectUtil.resolveClass returns for the concrete activity. Once the content view is set, it
 * calls initData, initView, initEvent, initObserve and start in that order. Between onCreate and
 * onDestroy the activity is registered on the default EventBus and shows a toast when the network
 * drops. initObserve ties the view model's loading and error live data to a loading dialog and to
 * errorResult.
 */
package com.mirenex.rockfitness.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.dialog.LoadingDialog
import app.util.AppLogger
import errors.ErrorModel as ErrorResult
import event.NetworkStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ReflectUtil
import util.ToastUtil

/**
 * Base activity that builds its view model and view binding from the subclass's two type
 * arguments, then runs initData, initView, initEvent, initObserve and start.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mContext: AppCompatActivity

    private var loadingDialog: LoadingDialog? = null

    lateinit var vm: VM

    lateinit var v: VB

    @JvmName("vmOf") fun getVm() = vm

    @JvmName("vOf") fun getV() = v

    abstract fun initView()

    abstract fun start()

    open fun initData() {}

    open fun initEvent() {}

    open fun enableNetworkTip(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        val clazz = ReflectUtil.resolveClass(javaClass, listOf(ReflectUtil.TypeArg(0, 0))) as Class<VM>
        // ViewModelProvider hands back the same view model after a configuration change, so the
        // view model is not rebuilt with the activity.
        vm = ViewModelProvider(this).get(clazz)
        val classVb = ReflectUtil.resolveClass(javaClass, listOf(ReflectUtil.TypeArg(0, 1)))
        // Uses the binding's one-argument static inflate, which inflates without a parent.
        v = classVb.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(v.root)
        // Registering requires a @Subscribe method, which onNetworkChangeEvent supplies. It
        // happens before the init calls, so events posted during them are received.
        EventBus.getDefault().register(this)
        initData()
        initView()
        initEvent()
        initObserve()
        start()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        dismissLoading()
    }

    /**
     * A subclass that overrides this must call super to keep the loading dialog and the error
     * handling.
     */
    open fun initObserve() {
        vm.isShowLoading.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
        vm.errorData.observe(this) {
            AppLogger.logDefault(it.message)
            errorResult(it)
        }
    }

    open fun errorResult(errorResult: ErrorResult) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event: NetworkStateEvent) {
        if (!event.isConnected && enableNetworkTip()) {
            showToast("网络不可用，请检查网络设置")
        }
    }

    fun showLog(message: String) {
        AppLogger.logDefault(message, -1)
    }

    fun showToast(text: String?) {
        ToastUtil.show(text)
    }

    fun showLoading() {
        // One dialog is reused while it is shown; dismissLoading drops it, so the next showLoading
        // builds a fresh one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, null)
        }
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** [playPermission] with this activity starting login or payment; vip is the course's vip flag. */
    fun checkPlayPermission(disType: Int = 3, vip: Int = 1): Int = playPermission(this, disType, vip)
}

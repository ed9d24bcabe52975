/*
 * A base fragment that works out its ViewModel and ViewBinding classes from its own generic type
 * arguments in onCreate, inflates the binding once, and hands back its root in onCreateView.
 * onViewCreated then registers the fragment with EventBus and calls initView, then initObserve,
 * then a one-time lazyLoad. lazyLoad runs only once the view exists and the visible hint is true,
 * tracked by the isViewPrepare and hasLoadData flags. checkStart, doLogin, setOnClickListener and
 * the top-level playPermission read UserSession and send users to LoginActivity or PayActivity
 * when they may not go on.
 */
package com.mirenex.rockfitness.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.data.cache.UserSession
import errors.ErrorModel as ErrorResult
import app.dialog.LoadingDialog
import event.NetworkStateEvent
import app.util.AppLogger
import util.ReflectUtil
import util.ToastUtil
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import com.mirenex.rockfitness.utils.Preference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    /**
     * Read and written through the Preference delegate under the key has_network, defaulting to
     * true.
     */
    var hasNetwork: Boolean by Preference("has_network", true)

    /**
     * Set in onCreate; the loading dialog and the login intents use it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: FragmentActivity

    //是否已加载过
    private var hasLoadData = false

    //未加载完布局，懒加载数据处理
    private var isViewPrepare = false

    /**
     * Built on demand by showLoading and set to null on dismiss, so the next show builds a fresh
     * dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Obtained from the activity's ViewModelProvider, so fragments of one activity that use the
     * same VM class share a single instance.
     */
    lateinit var vm: VM

    /**
     * Inflated once per fragment instance in onCreate; onCreateView returns this same root every
     * time it is called.
     */
    lateinit var v: VB

    abstract fun initView(rootView: View)

    /**
     * Runs at most once through lazyLoadDataIfPrepared, but doReConnected calls it again on every
     * reconnect.
     */
    abstract fun lazyLoad()

    fun showToast(id: Int) {
        ToastUtil.show(getString(id))
    }

    fun showToast(text: String?) {
        ToastUtil.show(text)
    }

    /**
     * Calls lazyLoad directly, bypassing the hasLoadData guard, so a reconnect reloads even after
     * the first load.
     */
    open fun doReConnected() {
        lazyLoad()
    }

    /**
     * Returns true only for a logged-in user who is not type one and is either VIP or opening a
     * non-VIP course with freeCourseSwitch not false. Example: a non-VIP user, courseType 2,
     * switch key missing gives true.
     */
    fun checkStart(disType: Int = 4, courseType: Int = 1): Boolean {
        if (UserSession.isLoggedOut()) {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    LoginActivity::class.java
                )
            )
            return false
        }

        // Type-one users never pass: VIP ones go to login, others to PayActivity with disType.
        if (UserSession.isUserTypeOne()) {
            if (UserSession.isVip()) {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        LoginActivity::class.java
                    )
                )
                return false
            }
            val i = Intent(requireActivity(), PayActivity::class.java)
            i.putExtra("type", disType)
            requireActivity().startActivity(i)
            return false
        }

        if (!UserSession.isVip() && courseType == 1) { //不是会员，点击付费会员
            val i = Intent(requireActivity(), PayActivity::class.java)
            i.putExtra("type", disType)
            requireActivity().startActivity(i)
            return false
        }

        // Only an explicit false blocks here; a missing key yields null and lets the user through.
        if (!UserSession.isVip() && courseType != 1 && UserSession.switches["freeCourseSwitch"] == false) { //不是会员，点击免费课程，免费课程开关关闭

            val i = Intent(requireActivity(), PayActivity::class.java)
            i.putExtra("type", disType)
            requireActivity().startActivity(i)
            return false
        }
        return true
    }

    /** [playPermission] with this fragment's activity starting login or payment. */
    fun checkPlayPermission(disType: Int = 3, courseType: Int = 1): Int =
        playPermission(requireActivity(), disType, courseType)

    //when login
    fun doLogin(): Boolean = if (UserSession.isLoggedOut() || UserSession.isUserTypeOne()) {
        // Returns true after starting login so the caller knows to stop.
        startActivity(Intent(mContext, LoginActivity::class.java))
        true
    } else {
        false
    }

    private val loginListener = View.OnClickListener {
        startActivity(Intent(mContext, LoginActivity::class.java))
    }

    fun setOnClickListener(view: View, listener: View.OnClickListener) {
        // The listener is chosen when this is called, so a later login or logout doesn't change it
        // until it is set again.
        view.setOnClickListener(if (UserSession.isLoggedOut() || UserSession.isUserTypeOne()) loginListener else listener)
    }

    open fun useEventBus(): Boolean = true

    open fun showLoading(title: String = "Loading...") {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext, null)
        }
        // Reuses the existing dialog if one is already showing.
        loadingDialog?.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    open fun initObserve() {
        // Observes with the view as lifecycle owner, so the observers go with the view they serve.
        vm.isShowLoading.observe(viewLifecycleOwner, {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        // Error code 2007 also logs the session out before the error reaches errorResult.
        vm.errorData.observe(viewLifecycleOwner, {
            AppLogger.log(it.message)
            if(it.code == 2007){
                UserSession.logOut()
            }
            errorResult(it)
        })
    }

    /**
     * No-op hook that subclasses override to react to ViewModel errors.
     */
    open fun errorResult(it: ErrorResult) {
    }


    //================================

    fun showLog(message: String) {
        AppLogger.logDefault(message, -1)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        mContext = context as FragmentActivity
        // Resolves the class bound to VM, so a subclass must fix VM to a concrete type.
        val clazz = ReflectUtil.resolveClass(
            this.javaClass, listOf(
                ReflectUtil.TypeArg(0, 0)
            )
        ) as Class<VM>
        vm = ViewModelProvider(requireActivity()).get(clazz)

        val classVb = ReflectUtil.resolveClass(
            this.javaClass, listOf(
                ReflectUtil.TypeArg(0, 1)
            )
        )
        // Generated binding classes expose a static inflate(LayoutInflater); it is invoked with a
        // null receiver, and a missing method throws NoSuchMethodException.
        val inflateVb = classVb.getMethod("inflate", LayoutInflater::class.java)
        v = inflateVb.invoke(null, layoutInflater) as VB
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onViewCreated behind an isRegistered check, so a recreated view
        // doesn't register twice before this single unregister.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 状态发生改变，在主线程处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(stateBean: NetworkStateEvent) {
        // Disconnect events are ignored; only a connected state triggers doReConnected.
        if (stateBean.isConnected) {
            doReConnected()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //EveneBus注册
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //初始化
        isViewPrepare = true
        // Observers are attached after initView and before the load, so loading state raised by
        // lazyLoad is already observed.
        initView(view)
        initObserve()
        lazyLoadDataIfPrepared()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility may arrive before or after the view exists, so both paths call the helper and
        // its flags ensure a single load.
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    /**
     * Ignores inflater and container and returns the root inflated in onCreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = v.root

    private fun lazyLoadDataIfPrepared() {
        // Example: the hint turns true before onViewCreated, so isViewPrepare is false and nothing
        // loads; onViewCreated then retries and loads.
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            hasLoadData = true
            lazyLoad()
        }
    }


}

/**
 * Returns 3 when play is allowed, 4 when the user holds a VIP card, and 1 after sending the
 * user to login or payment from [from]; courseType is the course's vip flag (1 = VIP course).
 */
fun playPermission(from: Activity, disType: Int, courseType: Int): Int {
    // Unlike checkStart, a free course needs freeCourseSwitch to be explicitly true. Example: a
    // non-VIP user, courseType 2, switch missing, no card goes to PayActivity and gets 1.
    if (UserSession.isLoggedOut()) {
        from.startActivity(
            Intent(
                from,
                LoginActivity::class.java
            )
        )
        return 1
    }
    if (UserSession.isUserTypeOne()) {
        if (UserSession.isVip()) {
            from.startActivity(
                Intent(
                    from,
                    LoginActivity::class.java
                )
            )
        } else {
            val i = Intent(from, PayActivity::class.java)
            i.putExtra("type", disType)
            from.startActivity(i)
        }
        return 1
    }

    // VIP is checked before the card, so a VIP holding a card gets 3, not 4.
    if (UserSession.isVip()) { //vip用户
        return 3
    }
    //普通用户，免费课程且免费开关打开
    if (courseType != 1 && UserSession.switches["freeCourseSwitch"] == true) {
        return 3
    }
    // Returns 4 without starting any activity.
    if (UserSession.hasVipCard()) { //有vip卡
        return 4
    }
    val i = Intent(from, PayActivity::class.java)
    i.putExtra("type", disType)
    from.startActivity(i)
    return 1
}

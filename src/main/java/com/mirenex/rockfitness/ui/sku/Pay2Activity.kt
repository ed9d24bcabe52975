/*
 * A payment screen that loads a SKU list, lets the user pick a SKU and choose WeChat Pay or
 * Alipay, and then asks the view model for an order before handing it to the chosen payment SDK.
 * The pay button may first require privacy consent, and getPay may send the user to login instead.
 * Alipay results come back through a worker thread and mHandler; WeChat results arrive in
 * onNewIntent. Either way the order number is kept until payStatus reports it settled. Success
 * refreshes user info and shows a finish dialog, and server switches from UserSession control
 * login gating, the consent checkbox and the retention popups.
 */
package com.mirenex.rockfitness.ui.sku

import app.sku.ui.SkuAdapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import app.dialog.PayCancelDialog
import app.dialog.PayFinishDialog
import app.util.AnalyticsTracker
import app.util.AppLogger
import app.util.DateUtils

import com.alipay.sdk.app.PayTask
import com.mirenex.rockfitness.BuildConfig
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityPay2Binding
import com.mirenex.rockfitness.model.sku.PopupInfo
import com.mirenex.rockfitness.model.sku.ProductInfo
import com.mirenex.rockfitness.model.sku.SkuInfo
import com.mirenex.rockfitness.model.sku.WxPayRsp
import com.mirenex.rockfitness.model.user.UserInfoRsp
import com.mirenex.rockfitness.ui.PrivacyDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.widget.dialog.PayPrivacyDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//支付页面
class Pay2Activity : BaseActivity<PayViewModel, ActivityPay2Binding>() {

    /**
     * Toggled by the llWx and llZfb rows; getPay uses it to pick wxPay or aliPay and logs it as
     * "pay_mode" in every analytics event. It defaults to WeChat.
     */
    private var paymentType = 2 // 支付方式:2-微信 3-支付宝
    /**
     * Read from the launch intent's "type" extra in initView, defaulting to 1; skipPay opens
     * MainActivity only when it is 1.
     */
    private var type = 1 // 来源

    private var list: MutableList<SkuInfo> = mutableListOf()
    private var adapter: SkuAdapter? = null
    private var curIndex = 0
    /**
     * Both are looked up from the selected list entry in setChecked and stay null until a SKU is
     * selected or when the maps lack its id. getPay does nothing but log while curProduct is null.
     */
    private var curProduct: ProductInfo? = null
    private var curPopup: PopupInfo? = null

    private var productMap: Map<Int, ProductInfo>? = null
    private var popupMap: Map<Int, PopupInfo>? = null
    /**
     * Set from the SKU result; showClose looks for the popup in popupMap whose popupId equals this
     * value.
     */
    private var exitPopupId = 0
    /**
     * Set by both order-creation observers and emptied once payStatus reports status 0 or 1; while
     * it is non-empty, every onResume queries the server again.
     */
    private var orderNumber: String = ""
    private var isPrivacyChecked = false
    /**
     * True when payment was restarted from a retention dialog, so a later cancel or failure does
     * not show the retention dialog again. A plain button press resets it through getPay's default
     * false.
     */
    private var isDialogPay = false  //弹框发起支付

    /**
     * Logged as "pay_type" in every analytics event; nothing in this class changes it from 1.
     */
    private var payType = 1

    /**
     * Read once when the activity is created and compared with == true, so a missing key counts as
     * off.
     */
    private val isSwitch = UserSession.switches["auditSwitch"]
    private val isPrivacySwitch = UserSession.switches["complianceSwitch"]
    private val isLoginSwitch = UserSession.switches["paymentLoginSwitch"]

    /**
     * The adapter holds the same list instance, so the SKU observer refreshes it with clear,
     * addAll and notifyDataSetChanged instead of building a new adapter.
     */
    private fun initSku() {
        adapter = SkuAdapter(mContext, list)
        v.recycler.adapter = adapter
        v.recycler.layoutManager =
            LinearLayoutManager(mContext).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        adapter?.setOnItemSelectedListener {
            setChecked(it)
        }
    }

    /**
     * Entry point for every payment attempt, from the pay button or from a retention dialog; the
     * order itself is created asynchronously and handled in the wxPayResult or aliPayResult
     * observers.
     */
    fun getPay(isDialogPay: Boolean = false) {
        this.isDialogPay = isDialogPay
        // 仅在开关开启时拦截
        if (isLoginSwitch == true) {
            // 检查登录状态
            if (UserSession.isLoggedOut() || UserSession.isUserTypeOne()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return  // 阻止后续支付逻辑执行
            }
        }

        if (UserSession.isLoggedOut()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return  // 阻止后续支付逻辑执行
        }
        if (curProduct != null) {
            showLog("curProduct != null")

            AnalyticsTracker.logEventWithParams("click_pay", mutableMapOf("pay_type" to payType, "pay_mode" to paymentType))
            // On the WeChat path this loading indicator is dismissed in payByWX.
            showLoading()
            when (paymentType) {
                2 -> { //微信
                    showLog("pay_mode_wx")

                    vm.wxPay(curProduct!!.productId)
                }

                3 -> {//支付宝
                    showLog("pay_mode_ali")

                    vm.aliPay(curProduct!!.productId)
                }
            }
        } else {
            showLog("curProduct = null")
        }
    }

    /**
     * Fills a PayReq from the server-signed order fields plus the app id from BuildConfig, then
     * sendReq hands it to the WeChat app. The outcome is handled in onNewIntent when an intent
     * with action "actionWXPay" arrives.
     */
    private fun payByWX(rsp: WxPayRsp) {
        dismissLoading()
        val request = PayReq()
        request.appId = BuildConfig.WX_APP_ID
        request.partnerId = rsp.mchId
        request.prepayId = rsp.prepayId
        request.packageValue = "Sign=WXPay"
        request.nonceStr = rsp.nonceStr
        request.timeStamp = rsp.timestamp
        request.sign = rsp.paySign
        WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID, true).sendReq(request)
    }

    /**
     * Tags messages posted by toAliPay so mHandler can recognise the Alipay result.
     */
    private val SDK_PAY_FLAG: Int = 1

    /**
     * A Handler made without a Looper binds to the thread creating the activity, the main thread.
     * That lets this code show toasts and dialogs while payV2 runs on its worker thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // payV2 returns a string map; only the "memo", "resultStatus" and "result"
                    // keys are read here.
                    val payResult = msg.obj as Map<String, String>
                    val resultInfo = payResult["memo"]
                    val resultStatus = payResult["resultStatus"]
                    val result = payResult["result"]

                    showToast(resultInfo)
                    showLog("alipay: memo = $resultInfo, resultStatus = $resultStatus, result = $result")
                    when (resultStatus) {
                        "9000" -> { // 支付成功
                            showLog("支付成功")
                        }

                        "6001" -> { //支付挽留
                            // The retention dialog is skipped under the audit switch or when this
                            // attempt already came from a dialog. The `?: return` leaves
                            // handleMessage without a dialog when the SKU's popup has no image.
                            showLog("支付挽留")
                            if(isSwitch == true){
                                return
                            }

                            if(isDialogPay){
                                return
                            }

                            showToast("支付宝支付结果：取消支付")
                            showLog("支付挽留")

                            curPopup?.let {
                                PayCancelDialog(
                                    mContext, it.image ?: return
                                ) {
                                    // Only choice 0 (continue) is handled: it restarts payment
                                    // with isDialogPay true, so a second cancel shows no further
                                    // dialog.
                                    when (it) {
                                        0 -> {
                                            showLog("继续支付")
                                            getPay(true)
                                        }
                                    }

                                }.show()
                            }

                        }

                        "6002" -> {
                            showToast("支付宝支付结果：取消失败")
                            showToast("网络连接出错。")
                        }

                    }
                }
            }
        }
    }

    /**
     * Builds the agreement line. The text has 17 characters with 《 at index 6, so the range 6 to
     * 17 covers 《 through 》 at the end. LinkMovementMethod is what lets the ClickableSpan receive
     * taps; a tap opens PrivacyDetailActivity with type 12.
     */
    private fun showPrivacy() {
        val textString = "开通前请阅读《次卡及会员服务协议》"
        val ssb = SpannableString(textString)
        // Colours the linked range blue and turns off the underline that the span would otherwise
        // draw.
        val p1 = object : UnderlineSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = getColor(R.color.bg_blue) //字体颜色
                textPaint.isUnderlineText = false //去除下划线
            }
        }

        object : UnderlineSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = getColor(R.color.bg_blue) //字体颜色
                textPaint.isUnderlineText = false //去除下划线
            }
        }

        val s = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(mContext, PrivacyDetailActivity::class.java).apply {
                    putExtra(
                        "type",
                        12
                    )
                })

            }
        }

        object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(mContext, PrivacyDetailActivity::class.java).apply {
                    putExtra(
                        "type",
                        11
                    )
                })
            }
        }

        ssb.setSpan(s, 6, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(p1, 6, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        v.tvWeb.text = (ssb)
        v.tvWeb.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("SetTextI18n")
    private fun setChecked(index: Int) {
        this.curIndex = index
        adapter?.selectPosition(index)
        curProduct = productMap?.get(list[index].productId)
        curPopup = popupMap?.get(list[index].cancelPopupId)
        showLog("setChecked  product = $curProduct")
        showLog("setChecked  popup = $curPopup")
        if (curProduct != null) {
            curProduct!!.price
        }
        // The button label depends only on the audit switch, not on which SKU is selected.
        if (isSwitch == true) {
            v.btnPay.text = "确认协议并支付"

        }else{
            v.btnPay.text = "下一步"

        }

    }

    /**
     * Under the audit switch the screen closes at once. Otherwise the exit popup is shown if
     * popupMap contains one with exitPopupId, and if several match, the last one iterated wins.
     */
    private fun showClose() {
        if(isSwitch == true){
            skipPay()
        }else{
            var popup: PopupInfo? = null
            if (!popupMap.isNullOrEmpty()) {
                popupMap!!.values.forEach { u ->
                    if (u.popupId == exitPopupId) {
                        popup = u
                    }
                }
            }
            if (popup != null) {
                showLog("返回挽留")
                PayCancelDialog(mContext, popup!!.image) {
                    // Choice 1 leaves the screen, and choice 0 restarts payment as a
                    // dialog-initiated attempt.
                    when (it) {
                        1 -> {
                            skipPay()
                        }

                        0 -> {
                            showLog("继续支付")
                            getPay(true)
                        }
                    }

                }.show()
            } else {
                skipPay()
            }
        }

    }

    /**
     * Logs the skip, then returns to MainActivity for source type 1; for any other source it only
     * finishes, going back to the previous screen.
     */
    private fun skipPay() {
        AnalyticsTracker.logEvent("pay_count_skip")
        if (type == 1) {
            startActivity(Intent(mContext, MainActivity::class.java))
        }
        finish()
    }

    /**
     * Choices 3 and 4 open document types 10 and 11, and choice 0 only logs, so payment does not
     * start. Only choice 1 records consent, ticks the checkbox and runs the listener that starts
     * payment.
     */
    private fun showPrivacyDialog(listener: () -> Unit) {
        PayPrivacyDialog(this) {
            var intent: Intent
            when (it) {
                3 -> {
                    intent = Intent(mContext, PrivacyDetailActivity::class.java)
                    intent.putExtra("type", 10)
                    startActivity(intent)
                }

                4 -> {
                    intent = Intent(mContext, PrivacyDetailActivity::class.java)
                    intent.putExtra("type", 11)
                    startActivity(intent)
                }

                0 -> { //不同意
                    showLog("butongyi")
                }

                1 -> {
                    isPrivacyChecked = true
                    v.ivCheck.setImageResource(R.mipmap.ic_checked)
                    listener()
                }
            }
        }.showDialog()
    }

    /**
     * Under the audit switch the offer banner stays hidden. Otherwise it is shown until tipView
     * reports finish, which hides it and its divider.
     */
    private fun showYou() {
        if (isSwitch == true) {
            return
        }
        v.llYouhui.visibility = View.VISIBLE
        v.viewDivider.visibility = View.VISIBLE
        v.tipView.setOnFinishListener {
            showLog("finish time")
            v.llYouhui.visibility = View.GONE
            v.viewDivider.visibility = View.GONE
        }
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread. The result map is
     * posted to mHandler, tagged with SDK_PAY_FLAG.
     */
    private fun toAliPay(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@Pay2Activity)
            val result = alipay.payV2(orderInfo, false)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun initEvent() {
        super.initEvent()
        // Toggles consent by hand; the flag is consulted only when the compliance switch is on.
        v.ivCheck.setOnClickListener {
            if (isPrivacyChecked) {
                isPrivacyChecked = false
                v.ivCheck.setImageResource(R.mipmap.ic_unchecked)
            } else {
                isPrivacyChecked = true
                v.ivCheck.setImageResource(R.mipmap.ic_checked)
            }
        }

        v.ivClose.setOnClickListener {
            showClose()
        }

        //支付方式
        v.llZfb.setOnClickListener {
            paymentType = 3
            v.ivZfb.setImageResource(R.mipmap.ic_checked)
            v.ivWx.setImageResource(R.mipmap.ic_unchecked)
        }
        v.llWx.setOnClickListener {
            paymentType = 2
            v.ivZfb.setImageResource(R.mipmap.ic_unchecked)
            v.ivWx.setImageResource(R.mipmap.ic_checked)
        }
        // With the compliance switch on and the box unticked, payment starts only after the user
        // agrees in the privacy dialog.
        v.btnPay.setOnClickListener {
            if (isPrivacySwitch == true) {
                if (!isPrivacyChecked) {
                    showPrivacyDialog { getPay() }
                } else {
                    getPay()
                }
            } else {
                getPay()
            }

        }

    }

    /**
     * Marks onboarding as finished before requesting the SKU list that feeds skuResult2.
     */
    override fun start() {
        OnboardingManager.finishAll()
        OnboardingManager.markFinished()

        vm.getSku2()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()

        // Each result replaces the list and both maps. A null or empty skuList leaves the list
        // empty.
        vm.skuResult2.observe(this) {
            showLog("pay2: $it")
            list.clear()
            productMap = it.productMap
            popupMap = it.popupMap
            exitPopupId = it.exitPopupId


            if (it.skuList != null && it.skuList!!.size > 0)
                list.addAll(it.skuList!!)
            adapter?.notifyDataSetChanged()
            // With no SKUs from the server nothing is selected, so curProduct stays null.
            if (list.isNotEmpty()) setChecked(0)
        }

        // orderNumber is stored before WeChat launches so that onNewIntent and onResume can query
        // its status.
        vm.wxPayResult.observe(this) {
            it?.let {
                orderNumber = it.orderNumber
                payByWX(it)
            }
        }

        vm.aliPayResult.observe(this) {
                it?.let {
                    showLog("ali order created: $it")
                    orderNumber = it.orderNumber
                    toAliPay(it.payParam)
                }
        }

        vm.payStatusResult.observe(this) {
            it?.let {
                // Status 2 keeps orderNumber, so the next resume asks again. For example, a reply
                // of 2 and then 1 shows the verifying toast first and then runs the success path.
                val status = it.status
                // Status 0 and 1 settle the order: later resumes do not ask for it again, and when
                // the WeChat result and the resume after it both ask, the second reply is dropped.
                if (status != 2L) {
                    if (orderNumber.isEmpty()) return@observe
                    orderNumber = ""
                }
                // A failed status gets the same retention handling as an Alipay cancel: none under
                // the audit switch or for a dialog-initiated attempt.
                if (status == 0L) {
                    showLog("支付失败,请验证后重试")
                    if(isSwitch == true){
                        return@observe
                    }

                    if(isDialogPay){
                        return@observe
                    }

                    showLog("支付挽留")

                    curPopup?.let {
                        PayCancelDialog(
                            mContext, it.image ?: return@let
                        ) {
                            when (it) {
                                0 -> {
                                    showLog("继续支付")
                                    getPay(true)

                                }
                            }

                        }.show()
                    }


                } else if (status == 1L) {
                    showLog("支付成功")

                    // The user info reply drives the pay_success event and the finish dialog.
                    // Attribution uses the price of the SKU selected when this reply arrives.
                    vm.getUserInfo()

                    vm.appAttribution(curProduct!!.price)

                } else if (status == 2L) {
                    showToast("支付验证中,请稍后")
                    showLog("支付验证中,请稍后")
                }
            }
        }

        // Saves the refreshed user info when present. Dialog choice 0 opens MainActivity and
        // closes this screen.
        vm.userInfo.observe(this) { r: UserInfoRsp ->
            AnalyticsTracker.logEventWithParams("pay_success", mutableMapOf("pay_type" to payType, "pay_mode" to paymentType))
            r.userInfo?.let {
                UserSession.saveUserInfo(it)
            }

            PayFinishDialog(mContext, {
                when (it) {
                    0 -> {
                        startActivity(Intent(mContext, MainActivity::class.java))
                        finish()
                    }
                }
            }, 1).show()
        }

        vm.activeResult.observe(this) {
            // Logs the attribution response body as a string.
            showLog("activeResult == " + it.string())
        }

    }

    /**
     * Code 0 asks the server to confirm orderNumber. Codes -1 and -2 only toast and log, keeping
     * orderNumber so the next resume still checks it, and a missing "code" extra defaults to -1,
     * which counts as failure.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            if (it.action == "actionWXPay") {
                val code = it.getIntExtra("code", -1)
                val msg = it.getStringExtra("msg")
                showLog("code = $code, msg = $msg")
                when (code) {
                    0 -> {
                        AppLogger.logDefault("支付成功")
                        showToast("支付成功")
                        vm.payStatus(orderNumber)

                    }

                    -1 -> {
                        AppLogger.logDefault("支付失败")
                        showToast("微信支付结果：支付失败, msg: $msg")
                        AnalyticsTracker.logEventWithParams("pay_failed", mutableMapOf("pay_type" to payType, "pay_mode" to paymentType, "code" to code))

                    }

                    -2 -> {
                        AppLogger.logDefault("用户取消支付")
                        showToast("微信支付结果：取消支付, msg: $msg")
                        AnalyticsTracker.logEventWithParams("click_pay_cancel", mutableMapOf("pay_type" to payType, "pay_mode" to paymentType))

                    }
                }
            }
        }
    }

    /**
     * Until its status is settled, an order's server status is checked again on every resume,
     * so a payment finished in the external app is still confirmed even if no result callback
     * arrives.
     */
    override fun onResume() {
        super.onResume()
        if(orderNumber.length > 0){
            vm.payStatus(orderNumber)
        }

    }

    override fun initView() {
        // Source types other than 1 only change analytics and where skipPay goes.
        this.type = intent?.getIntExtra("type", 1) ?: 1
        AnalyticsTracker.logEventWithParams("view_pay_count", mutableMapOf("source" to type))

        // The title image follows the gender stored by OnboardingManager.
        if (OnboardingManager.isMale()) v.ivTitle.setImageResource(R.mipmap.title_man)
        else v.ivTitle.setImageResource(R.mipmap.title_woman)

        showPrivacy()

        initSku()

        // The offer text names today's weekday, so it reads as a same-day deal whenever the screen
        // opens.
        v.tvYouhui.text = "已为你开启${DateUtils.getWeekdayNameToday()}限时特惠"

        showYou()

        //通过开关隐藏隐私合规同意
        if(isPrivacySwitch == true){
            v.ivCheck.visibility = View.VISIBLE
        }else{
            v.ivCheck.visibility = View.GONE
        }
    }

    /**
     * Since super is not called, the back key does nothing, and the only way out is the close
     * icon, which goes through showClose and its exit popup.
     */
    override fun onBackPressed() {
        // 返回键拦截 空实现
    }
}

/*
 * Runs the membership purchase screen: it loads SKU options through the view model, lets the user
 * pick one and a payment channel, and starts a WeChat or Alipay payment for the chosen product.
 * Server replies arrive as LiveData observed in initObserve. Creating an order stores orderNumber,
 * which onResume and the WeChat result intent use to ask the server for the order's status. A
 * failed or cancelled payment can show a retention dialog that retries once through getPay(true),
 * and a successful one refreshes user info before a finish dialog leads to the main screen.
 * Closing the page either leaves directly in audit mode or moves to Pay2Activity, sometimes after
 * an exit dialog.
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
import com.mirenex.rockfitness.databinding.ActivityPayBinding
import com.mirenex.rockfitness.model.sku.PopupInfo
import com.mirenex.rockfitness.model.sku.ProductInfo
import com.mirenex.rockfitness.model.sku.SkuInfo
import com.mirenex.rockfitness.model.sku.WxPayRsp
import com.mirenex.rockfitness.ui.PrivacyDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.widget.dialog.PayPrivacyDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayActivity : BaseActivity<PayViewModel, ActivityPayBinding>() {
    // 禁用返回键
    override fun onBackPressed() {}

    /**
     * These switches are read once, when the activity is constructed. A missing key gives null,
     * which every check treats like false because each one compares with == true; a value that is
     * not a Boolean would make the cast throw.
     */
    private val isSwitch = UserSession.switches["auditSwitch"] as Boolean?
    private val isPrivacySwitch = UserSession.switches["complianceSwitch"] as Boolean?
    private val isLoginSwitch = UserSession.switches["paymentLoginSwitch"] as Boolean?
    private val list = mutableListOf<SkuInfo>()
    /**
     * The adapter is created in initSku; a null adapter only happens before initView has run.
     */
    private var adapter: SkuAdapter? = null
    /**
     * productMap and popupMap come from the SKU response and are looked up by the selected row's
     * productId and cancelPopupId in setChecked.
     */
    private var productMap: Map<Int, ProductInfo>? = null
    private var curProduct: ProductInfo? = null
    private var curIndex = 0
    /**
     * This is matched against each PopupInfo.popupId in showClose to find the exit dialog.
     */
    private var exitPopupId = 0
    /**
     * An empty string means no order is waiting for a status check; it is set when an order is
     * created and cleared once the server reports status 0 or 1.
     */
    private var orderNumber = ""
    private var paymentType: Int = 2 //支付方式 2 微信 3 支付宝
    private var isPrivacyChecked = false
    /**
     * This comes from the launching intent's "type" extra, defaulting to 1. It is logged as the
     * page source, passed on to Pay2Activity, and decides in skipPay whether MainActivity is
     * opened.
     */
    private var type = 1
    /**
     * Nothing here reassigns this, so analytics events always report 1 for pay_type.
     */
    private var payType = 1
    private var popupMap: Map<Int, PopupInfo>? = null
    private var isDialogPay = false//避免推出弹窗再次需要支付,只支付一次
    private var curPopup: PopupInfo? = null

    /**
     * Login is checked before any order is made. With paymentLoginSwitch on, users for whom
     * isUserTypeOne() is true are also sent to LoginActivity. Without a selected product the
     * method only logs.
     */
    fun getPay(isDialogPay: Boolean = false) {
        // The flag is stored before the login checks, so a retry from a dialog marks the order as
        // retried even when the user is redirected to log in.
        this.isDialogPay = isDialogPay
        if (isLoginSwitch == true) {//需要登录并且没有登录
            if (UserSession.isLoggedOut() || UserSession.isUserTypeOne()) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                return
            }
        }
        if (UserSession.isLoggedOut()) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            return
        }
        if (curProduct != null) {
            showLog("curProduct != null")
            // 支付方式 2 微信 3 支付宝
            val map = mutableMapOf<String, Any>()
            map.put("pay_type", payType)
            map.put("pay_mode", paymentType)
            AnalyticsTracker.logEventWithParams("click_pay", map)
            // The WeChat path dismisses this loading indicator in payByWX when the order reply
            // arrives.
            showLoading()
            when (paymentType) {

                2 -> {
                    showLog("pay_mode_wx")
                    getVm().wxPay(curProduct!!.productId)
                }

                3 -> {
                    showLog("pay_mode_ali")
                    getVm().aliPay(curProduct!!.productId)
                }
            }
        } else {
            showLog("curProduct = null")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        type = intent.getIntExtra("type", 1)
        val map = mutableMapOf<String, Any>()
        map.put("source", type)//支付页来源
        AnalyticsTracker.logEventWithParams("view_pay", map)
        if (OnboardingManager.isMale()) {
            getV().ivTitle.setImageResource(R.mipmap.img_skip_man_title)
        } else {
            getV().ivTitle.setImageResource(R.mipmap.img_skip_title)
        }
        showPrivacy()
        initSku()
        // The banner text includes today's weekday name from DateUtils.
        getV().tvYouhui.text = "已为你开启${DateUtils.getWeekdayNameToday()}限时特惠"
        showYou()
        // The agreement checkbox appears only when complianceSwitch is true; otherwise btnPay
        // skips the agreement check as well.
        if (isPrivacySwitch == true) {
            getV().ivCheck.visibility = View.VISIBLE
        } else {
            getV().ivCheck.visibility = View.GONE
        }

    }

    override fun initEvent() {
        super.initEvent()
        // The flag and the icon are toggled together, so the icon always shows the state that
        // btnPay reads.
        getV().ivCheck.setOnClickListener {
            if (isPrivacyChecked) {
                isPrivacyChecked = false
                getV().ivCheck.setImageResource(R.mipmap.check_no)
            } else {
                isPrivacyChecked = true
                getV().ivCheck.setImageResource(R.mipmap.check_yes)
            }
        }
        getV().ivClose.setOnClickListener {
            showClose()
        }

        getV().llZfb.setOnClickListener {
            //支付方式
            paymentType = 3
            getV().ivZfb.setImageResource(R.mipmap.check_yes)
            getV().ivWx.setImageResource(R.mipmap.check_no)
        }
        getV().llWx.setOnClickListener {
            //支付方式
            paymentType = 2
            getV().ivZfb.setImageResource(R.mipmap.check_no)
            getV().ivWx.setImageResource(R.mipmap.check_yes)
        }

        // When the agreement is required but unchecked, the dialog's agree option ticks the box
        // and then runs getPay; the other options do not pay.
        getV().btnPay.setOnClickListener {
            if (isPrivacySwitch == true) {//需要隐私协议
                if (!isPrivacyChecked) {//没有选中
                    showPrivacyDialog {
                        getPay()
                    }
                } else {//选中了继续支付
                    getPay()
                }
            } else {
                getPay()
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        getVm().skuResult.observe(this) { rsp ->
            showLog("pay: $rsp")
            // The list is cleared and refilled in place because this same instance was handed to
            // SkuAdapter in initSku.
            list.clear()
            productMap = rsp.productMap
            popupMap = rsp.popupMap
            exitPopupId = rsp.exitPopupId
            // A null or empty skuList leaves the list empty, and then nothing is selected.
            if (rsp.skuList != null && rsp.skuList?.size!! > 0) {
                list.addAll(rsp.skuList!!)
            }
            adapter?.notifyDataSetChanged()
            // Selecting row 0 sets curProduct and curPopup. With no SKUs, curProduct stays null
            // and getPay only logs.
            if (list.isNotEmpty()) setChecked(0)
        }


        getVm().wxPayResult.observe(this) { rsp ->
            rsp?.let {
                // Storing the order number lets onResume ask for the order's status after the user
                // returns from WeChat.
                orderNumber = rsp.orderNumber
                payByWX(it)
            }
        }
        getVm().aliPayResult.observe(this) { rsp ->
            rsp?.let {
                showLog("ali order created: $rsp")
                orderNumber = rsp.orderNumber
                // toAliPay runs the SDK call on a worker thread, and its result comes back through
                // mHandler.
                toAliPay(rsp.payParam)
            }
        }
        getVm().payStatusResult.observe(this) { rsp ->
            rsp?.let {
                // Status 0 and 1 settle the order: later resumes do not ask for it again, and when
                // the WeChat result and the resume after it both ask, the second reply is dropped.
                if (rsp.status != 2L) {
                    if (orderNumber.isEmpty()) return@observe
                    orderNumber = ""
                }
                when (rsp.status) {
                    0L -> {//0支付失败 1支付成功 2待验证
                        showLog("支付失败,请验证后重试")
                        //用户不需要支付
                        if (isSwitch == true) { //审核状态
                            return@observe
                        }
                        //已经通过挽留弹窗支付过了
                        if (isDialogPay) {
                            return@observe
                        }
                        //弹弹窗挽留
                        showLog("支付挽留")
                        // The retention dialog depends on the selected SKU having a cancel popup
                        // with an image. Choosing 0 retries with isDialogPay true, so a second
                        // failure returns early above and no dialog is shown.
                        if (curPopup != null && curPopup!!.image != null) {
                            PayCancelDialog(mContext, curPopup!!.image) { type ->
                                //0 继续支付
                                if (type == 0) {
                                    showLog("继续支付")
                                    getPay(true)
                                }
                            }.show()
                        }

                    }

                    1L -> {
                        showLog("支付成功")
                        getVm().getUserInfo()
                        // The price comes from the product that was selected when payment began.
                        getVm().appAttribution(curProduct!!.price)
                    }

                    // orderNumber is kept for this status, so the next onResume asks the server
                    // again.
                    2L -> {
                        showToast("支付验证中,请稍后")
                        showLog("支付验证中,请稍后")
                    }
                }
            }
        }
        // This reply arrives only after a successful payment, through getUserInfo. It logs
        // pay_success, saves the user, and offers the finish dialog, whose option 0 opens
        // MainActivity and closes this page.
        getVm().userInfo.observe(this) { rsp ->
            val map = mutableMapOf<String, Any>()
            map.put("pay_type", payType)
            map.put("pay_mode", paymentType)
            AnalyticsTracker.logEventWithParams("pay_success", map)
            rsp.userInfo?.let {
                UserSession.saveUserInfo(it)
            }
            PayFinishDialog(mContext, { type ->
                //0 跳转首页
                if (type == 0) {
                    startActivity(Intent(mContext, MainActivity::class.java))
                    finish()
                }
            }).show()
        }
        //激活app
        getVm().activeResult.observe(this) { rsp ->
            showLog("activeResult == " + rsp.string())
        }
    }

    override fun start() {
        // Onboarding is marked finished before SKUs are requested, and the SKU reply then drives
        // the first selection.
        OnboardingManager.finishAll()
        OnboardingManager.markFinished()
        getVm().getSku()
    }

    private fun initSku() {
        adapter = SkuAdapter(mContext, list)
        getV().recycler.adapter = adapter
        getV().recycler.layoutManager = LinearLayoutManager(mContext)
        // Tapping a row runs the same selection logic as the initial selection of row 0.
        adapter?.setOnSelectListener { position ->
            setChecked(position)
        }
    }


    /**
     * The request is built from the server's prepay reply, with the app ID taken from BuildConfig
     * and the fixed package value that WeChat app payment expects. The outcome is handled in
     * onNewIntent when an intent with action "actionWXPay" arrives.
     */
    private fun payByWX(rsp: WxPayRsp) {
        dismissLoading()
        val payReq = PayReq()
        payReq.appId = BuildConfig.WX_APP_ID
        payReq.partnerId = rsp.mchId
        payReq.prepayId = rsp.prepayId
        payReq.packageValue = "Sign=WXPay"
        payReq.nonceStr = rsp.nonceStr
        payReq.timeStamp = rsp.timestamp
        payReq.sign = rsp.paySign

        val msgApi = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID, true)
        msgApi.sendReq(payReq)
    }

    @SuppressLint("SetTextI18n")
    private fun setChecked(index: Int) {
        curIndex = index
        adapter?.selectPosition(index)
        curProduct = productMap?.get(list[index].productId)
        curPopup = popupMap?.get(list[index].cancelPopupId)
        showLog("setChecked  product = ${curProduct}")
        showLog("setChecked  popup = ${curPopup}")
        curProduct?.let {
            it.price
        }
        // The button label depends only on the audit switch, not on the selected SKU.
        if (isSwitch == true) {
            getV().btnPay.text = "确认协议并支付"
        } else {
            getV().btnPay.text = "下一步"
        }
    }

    private val SDK_PAY_FLAG = 1

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = msg.obj as Map<String, String>
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = payResult["memo"]
                    val resultStatus = payResult["resultStatus"]
                    val result = payResult["result"]
                    showToast(resultInfo)

                    showLog("alipay: memo = $resultInfo, resultStatus = $resultStatus, result = $result")
                    // 9000 only logs, and settlement is left to the server status check in
                    // onResume. 6001 is handled as a cancel and may offer the retention dialog.
                    // 6002 shows error toasts. Any other code only shows the memo toast.
                    when (resultStatus) {
                        "9000" -> {
                            showLog("支付成功")
                        }

                        "6001" -> {
                            showLog("支付挽留")
                            // These guards match the WeChat failure path: there is no retention
                            // dialog in audit mode or after a retry.
                            if (isSwitch == true) { //审核状态
                                return
                            }
                            //已经弹窗过了
                            if (isDialogPay) {
                                return
                            }
                            showToast("支付宝支付结果：取消支付")
                            showLog("支付挽留")
                            if (curPopup != null && curPopup!!.image != null) {
                                PayCancelDialog(mContext, curPopup!!.image) { type ->
                                    //0 继续支付
                                    if (type == 0) {
                                        showLog("继续支付")
                                        getPay(true)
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
     * If several popups share exitPopupId, the last one iterated is used. When no popup matches,
     * the user goes straight to Pay2Activity. In the dialog, 0 retries the payment and 1 moves to
     * the second pay page.
     */
    private fun showClose() {
        if (isSwitch == true) {
            skipPay()
        } else {
            var popupInfo: PopupInfo? = null
            if (popupMap != null && popupMap!!.isNotEmpty()) {
                val pp = popupMap!!.values
                for (info in pp) {
                    if (info.popupId == exitPopupId) {
                        popupInfo = info
                    }
                }
            }

            if (popupInfo != null) {
                showLog("返回挽留")
                PayCancelDialog(mContext, popupInfo.image) { type ->
                    //0 继续支付 1跳转第二支付页
                    if (type == 0) {
                        showLog("继续支付")
                        getPay(true)
                    } else if (type == 1) {
                        toPay2()
                    }
                }.show()
            } else {
                toPay2()
            }
        }
    }

    /**
     * Indices 6 to 16 cover the bracketed agreement title: the six characters before 《 give the
     * start, and the ten characters 《付费会员用户协议》 end at the string's length, 16.
     */
    private fun showPrivacy() {
        val string = "开通前请阅读《付费会员用户协议》"
        val spannableString = SpannableString(string)
        // This span only recolors the link text and turns its underline off.
        class MyUnderlineSpan : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = this@PayActivity.getColor(R.color.main) // 设置文字颜色
                ds.isUnderlineText = false // 不显示下划线
            }
        }

        class MyUnderlineSpan2 : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = this@PayActivity.getColor(R.color.main) // 设置文字颜色
                ds.isUnderlineText = false // 不显示下划线
            }
        }
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(arg0: View) {
                val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                intent.putExtra("type", 10)
                startActivity(intent)
            }
        }
        val clickableSpan3 = object : ClickableSpan() {
            override fun onClick(arg0: View) {
                val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                intent.putExtra("type", 11)
                startActivity(intent)
            }
        }
        spannableString.setSpan(clickableSpan, 6, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(MyUnderlineSpan(), 6, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getV().tvWeb.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        getV().tvWeb.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * In the dialog callback, 1 accepts: it ticks the box and then runs listener. 0 only logs. 3
     * and 4 open PrivacyDetailActivity with the same type extras as the link spans, and options 3
     * and 4 do not continue the payment.
     */
    private fun showPrivacyDialog(listener: () -> Unit) {
        PayPrivacyDialog(this) { type ->
            when (type) {
                1 -> {
                    isPrivacyChecked = true
                    getV().ivCheck.setImageResource(R.mipmap.check_yes)
                    listener()
                }

                0 -> {
                    showLog("butongyi")
                }

                3 -> {
                    val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                    intent.putExtra("type", 10)
                    startActivity(intent)
                }

                4 -> {
                    val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                    intent.putExtra("type", 11)
                    startActivity(intent)
                }
            }
        }.showDialog()
    }

    /**
     * The offer banner stays hidden in audit mode. When the tipView countdown finishes, the banner
     * and its divider are hidden.
     */
    private fun showYou() {
        if (isSwitch == true) {
            return
        }
        getV().llYouhui.visibility = View.VISIBLE
        getV().viewDivider.visibility = View.VISIBLE
        getV().tipView.setOnFinishListener {
            showLog("finish time")
            getV().llYouhui.visibility = View.GONE
            getV().viewDivider.visibility = View.GONE
        }
    }

    /**
     * MainActivity is opened only when type is 1, and this page finishes in every case.
     */
    private fun skipPay() {
        AnalyticsTracker.logEvent("pay_skip");// 跳过支付
        if (type == 1) {
            startActivity(Intent(mContext, MainActivity::class.java))
        }
        finish()
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * posted to mHandler, which handles it on the handler's thread.
     */
    private fun toAliPay(orderInfo: String) {
        val payRunnable = Runnable { // 构造PayTask 对象
            val alipay = PayTask(this@PayActivity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, false)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中调用
        Thread(payRunnable).start()
    }

    /**
     * This logs the same pay_skip event as skipPay, forwards the source type, and closes this page
     * so it is not left behind Pay2Activity.
     */
    private fun toPay2() {
        AnalyticsTracker.logEvent("pay_skip");// 跳过支付
        val intent = Intent(this, Pay2Activity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
        finish()
    }

    /**
     * Returning from the WeChat or Alipay app lands here, so an order not yet settled is
     * re-checked with the server; an empty orderNumber means no such order.
     */
    override fun onResume() {
        super.onResume()
        if (orderNumber.isNotEmpty()) {
            getVm().payStatus(orderNumber)
        }
    }

    /**
     * A missing "code" extra defaults to -1 and is handled as a failure. Codes -1 and -2 only
     * toast and log analytics; orderNumber is kept, so the next onResume still asks the server for
     * the order's status.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.action == "actionWXPay") {
            val code = intent.getIntExtra("code", -1)
            val msg = intent.getStringExtra("msg")
            showLog("code = $code, msg = $msg")
            when (code) {
                0 -> {
                    AppLogger.logDefault("支付成功")
                    showToast("支付成功")
                    // This query and the one from onResume may both answer; payStatusResult
                    // handles only the first reply with status 0 or 1, because that reply clears
                    // orderNumber.
                    getVm().payStatus(orderNumber)

                }

                -1 -> {
                    AppLogger.logDefault("支付失败")
                    showToast("微信支付结果：支付失败, msg: $msg")
                    val map = mutableMapOf<String, Any>()
                    map.put("pay_type", payType)
                    map.put("pay_mode", paymentType)
                    map.put("code", code)
                    AnalyticsTracker.logEventWithParams("pay_failed", map)
                }

                -2 -> {
                    AppLogger.logDefault("用户取消支付")
                    showToast("微信支付结果：取消支付, msg: $msg")
                    val map = mutableMapOf<String, Any>()
                    map.put("pay_type", payType)
                    map.put("pay_mode", paymentType)
                    AnalyticsTracker.logEventWithParams("click_pay_cancel", map)
                }
            }
        }
    }
}

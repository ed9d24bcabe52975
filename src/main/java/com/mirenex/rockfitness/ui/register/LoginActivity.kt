/*
 * Login screen offering SMS-code or password sign-in, WeChat sign-in, visitor entry and a one-tap
 * authorization page. initEvent wires the widgets so text watchers keep phoneStr and codeStr in
 * sync and re-evaluate the send-code and login buttons. start resets the form to code mode and
 * opens the one-tap page on top of it. The form, WeChat and visitor entries all require
 * isPrivacyChecked, set either by the checkbox or by accepting PrivacyLoginDialog. Each remote
 * sign-in stores loginType before calling the view model, so the shared loginResult observer can
 * save the session, record analytics and close the screen.
 */
package com.mirenex.rockfitness.ui.register

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast

import app.util.AnalyticsTracker
import app.util.AppLogger
import app.util.KeyboardHelper

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.VerifyListener

import com.mirenex.rockfitness.BuildConfig
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityLoginBinding
import com.mirenex.rockfitness.databinding.ViewAutoOtherBinding
import com.mirenex.rockfitness.ui.PrivacyDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.widget.dialog.PrivacyLoginDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.data.cache.UserSession

import errors.ErrorModel as ErrorResult

import org.json.JSONObject

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Mirror of etPhone's text, refreshed by its watcher; changeCodeRes only allows sending a code
     * when it has exactly 11 characters.
     */
    private var phoneStr = ""
    /**
     * Mirror of etCode, which holds the SMS code in code mode and the password in password mode;
     * both go to vm.login as the same argument.
     */
    private var codeStr = ""

    /**
     * 18 means SMS-code mode (showCode) and 17 means password mode (showPwd); tvLoginType flips
     * between them, and the etCode watcher only manages the password clear icon when it is 17.
     */
    private var showType = 18
    /**
     * Set just before each view-model login call (2 for the form, 4 for one-tap, 5 for WeChat) and
     * read later by the loginResult observer and errorResult, so it always describes the most
     * recent attempt.
     */
    var loginType = 0
    /**
     * Seconds left before another SMS code may be requested, taken from vm.finishDelay; while it
     * is above zero, changeCodeRes keeps tvCode disabled.
     */
    private var curCodeTime = 0

    /**
     * Toggled by ivPwdShowType; changeInputType turns it into a visible or masked password input.
     */
    private var isShowPwd = false
    /**
     * Gate for the form, WeChat and visitor entries; it is set by the checkbox or by accepting
     * PrivacyLoginDialog, and the ivCheck image is updated with it each time.
     */
    private var isPrivacyChecked = false
    /**
     * Chooses which privacy string and span layout showPrivacy builds; nothing shown here changes
     * it from 2, so the two-link layout is used.
     */
    private var privacyType = 2

    override fun initEvent() {
        super.initEvent()
        v.ivClose.setOnClickListener {
            AnalyticsTracker.logEvent("login_close")
            finish()
        }
        v.tvLoginType.setOnClickListener {
            if (showType == 18) {
                showType = 17
                showPwd()
            } else {
                showType = 18
                showCode()
            }
        }
        // Toggles agreement and swaps the checkbox image, so the icon and isPrivacyChecked stay in
        // step.
        v.ivCheck.setOnClickListener {
            if (isPrivacyChecked) {
                isPrivacyChecked = false
                v.ivCheck.setImageResource(R.mipmap.img_uncheck)
            } else {
                isPrivacyChecked = true
                v.ivCheck.setImageResource(R.mipmap.img_check)
            }
        }
        v.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit, including programmatic clears, updates phoneStr and re-evaluates both
            // buttons, so the send-code button enables as soon as the 11th character is typed.
            override fun afterTextChanged(s: Editable?) {
                phoneStr = s.toString()
                v.ivPhoneClear.visibility = if (phoneStr.isEmpty()) View.GONE else View.VISIBLE

                changeLoginButtonRes()
                changeCodeRes()
            }

        })
        v.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                codeStr = s.toString()
                // Only password mode manages the clear icon; in code mode its visibility is left
                // as it was.
                if(showType == 17) {
                    v.ivPwdClear.visibility = if (codeStr.isEmpty()) View.GONE else View.VISIBLE
                }
                changeLoginButtonRes()
            }

        })
        // Clearing both fields fires their watchers, which reset phoneStr and codeStr and disable
        // the login and send-code buttons.
        v.ivPhoneClear.setOnClickListener {
            v.etPhone.text.clear()
            v.etCode.text.clear()
        }
        v.ivPwdClear.setOnClickListener {
            v.etCode.text.clear()
        }
        // changeCodeRes doubles as the guard here: it returns true only when no cooldown is
        // running and the phone number has 11 characters. vm.sleep is given 30000 ms before getSms
        // is called, and the remaining time comes back through finishDelay.
        v.tvCode.setOnClickListener {
            if (changeCodeRes()) {
                vm.sleep(30 * 1000L)
                vm.getSms(phoneStr)
                v.etCode.requestFocus()
            }
        }
        v.ivPwdShowType.setOnClickListener {
            isShowPwd = !isShowPwd
            changeInputType()
        }
        v.btnLogin.setOnClickListener {
            KeyboardHelper.hideKeyboard(mContext, v.btnLogin)
        }
        v.tvForgetPwd.setOnClickListener {
            startActivity(Intent(mContext, VerifyActivity::class.java))
        }
        // Without agreement the dialog is shown first; accepting it sets isPrivacyChecked before
        // loginByWX runs, so loginByWX's own check then passes.
        v.ivWx.setOnClickListener {
            if (!isPrivacyChecked) {
                showPrivacyDialog {
                    loginByWX()
                }
                return@setOnClickListener
            }
            loginByWX()
        }
        // The 66 passed here is one of the apiIndex values errorResult matches when recording a
        // failed login; without agreement, the same call runs only after the dialog is accepted.
        v.btnLogin.setOnClickListener {
            if (!isPrivacyChecked) {
                showPrivacyDialog {
                    loginType = 2
                    vm.login(phoneStr, codeStr, 66)
                }
                return@setOnClickListener
            }
            loginType = 2
            vm.login(phoneStr, codeStr, 66)
        }
        v.tvVisitor.setOnClickListener {
            AnalyticsTracker.logEvent("login_look")
            loginByVisitor()
        }
    }

    /**
     * Enters MainActivity without signing in and closes this screen, showing the privacy dialog
     * first if agreement is still missing.
     */
    private fun loginByVisitor() {
        if (!isPrivacyChecked) {
            showPrivacyDialog {
                startActivity(Intent(mContext, MainActivity::class.java))
                finish()
            }
            return
        }
        startActivity(Intent(mContext, MainActivity::class.java))
        finish()
    }

    /**
     * Unlike the other entries, this shows a toast instead of the dialog when agreement is
     * missing; that is the path taken by the one-tap page's WeChat icon. Otherwise it sends a
     * WeChat auth request with the snsapi_userinfo scope. The returned token and openid are
     * handled in onNewIntent under the actionWXLogin action.
     */
    fun loginByWX() {
        if (!isPrivacyChecked) {
            showToast("请勾选同意后再进行登录")
            return
        }
        val request = SendAuth.Req()
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID, true)
        request.scope = "snsapi_userinfo"
        request.state = "rock_fitness_wx_login"
        wxapi.sendReq(request)
    }


    /**
     * Resets the form to SMS-code mode, then opens the one-tap authorization page above it, so
     * dismissing that page leaves the form ready.
     */
    override fun start() {
        showType = 18
        showCode()
        startJVerification()
    }

    /**
     * Builds the bottom-aligned WeChat and visitor row injected into the one-tap page; each button
     * closes that page before running the same handler as this screen's own buttons. The margins
     * are raw pixels, since setMargins takes pixels.
     */
    private fun getAutoOther(): View {
        val binding = ViewAutoOtherBinding.inflate(layoutInflater)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(16, 0, 16, 32)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        binding.root.layoutParams = params
        binding.ivWx.setOnClickListener {
            showLog("auto login wx clicked")
            JVerificationInterface.dismissLoginAuthActivity()
            loginByWX()
        }
        binding.tvVisitor.setOnClickListener {
            showLog("auto login visitor clicked")
            JVerificationInterface.dismissLoginAuthActivity()
            loginByVisitor()
        }
        return binding.root
    }

    /**
     * Switches etCode to numeric SMS-code entry; clearing it fires the watcher, which empties
     * codeStr and disables the login button.
     */
    private fun showCode() {
        v.tvLoginType.setText(R.string.login_switch_pwd)
        v.tvTypeTitle.setText(R.string.login_code_title)
        v.tvTypeContent.visibility = View.VISIBLE
        v.tvTypeContent.setText(R.string.login_code_tip)

        v.etCode.text.clear()
        v.etCode.inputType = InputType.TYPE_CLASS_NUMBER
        v.etCode.setHint(R.string.login_code_hint)

        v.tvCode.visibility = View.VISIBLE
        v.llOptionPwd.visibility = View.GONE
        v.tvForgetPwd.visibility = View.INVISIBLE
    }

    /**
     * Switches etCode to password entry; it is cleared before changeInputType, so the cursor
     * placement there lands on an empty field.
     */
    private fun showPwd() {
        v.tvLoginType.setText(R.string.login_switch_code)
        v.tvTypeTitle.setText(R.string.login_pwd_title)
        v.tvTypeContent.visibility = View.GONE

        v.etCode.text.clear()
        changeInputType()
        v.etCode.setHint(R.string.login_pwd_hint)

        v.tvCode.visibility = View.GONE
        v.llOptionPwd.visibility = View.VISIBLE
        v.tvForgetPwd.visibility = View.VISIBLE
    }

    override fun initView() {
        AnalyticsTracker.logEvent("view_login")
        showPrivacy()
    }

    /**
     * Builds the agreement text with tappable links, placing each link by the lengths of its
     * component strings, so the offsets are only right when the full privacy string is those
     * pieces joined in that order. For example, with privacyType 2, a 5-character start and a
     * 6-character privacy name, the privacy link covers characters 5 to 11, and the service link
     * always covers the last s5.length characters.
     */
    private fun showPrivacy() {
        val privacy =
            if (privacyType == 1) getString(R.string.login_privacy1) else getString(R.string.login_privacy2)
        val spannable = SpannableString(privacy)

        val colorLink = ForegroundColorSpan(getColor(R.color.qd))
        // A span object can be attached to only one range, so a separate styling span is made for
        // each link; these recolour the text and suppress the underline a ClickableSpan would
        // otherwise draw.
        val forePri = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.qd)
                ds.isUnderlineText = false
            }
        }
        val forePri2 = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.qd)
                ds.isUnderlineText = false
            }
        }
        val foreUser = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.qd)
                ds.isUnderlineText = false
            }
        }

        // Each link opens PrivacyDetailActivity with a type extra of 1, 2 or 3; the dialog below
        // reuses types 2 and 3.
        val tianyiLink: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
        val privacyLink: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }
        val serviceLink: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                intent.putExtra("type", 3)
                startActivity(intent)
            }
        }

        val s1 = getString(R.string.login_privacy_start)
        val s2 = getString(R.string.login_privacy_and1)
        val s3 = getString(R.string.login_privacy_tianyi)
        val s4 = getString(R.string.login_privacy)
        val s5 = getString(R.string.login_service_agreement)
        // Three-link layout: the tianyi text right after the start, the privacy name after the
        // and1 separator, and the service agreement at the very end.
        if (privacyType == 1) {
            spannable.setSpan(
                tianyiLink, s1.length, s1.length + s3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                forePri, s1.length, s1.length + s3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                privacyLink,
                s1.length + s3.length + s2.length,
                s1.length + s3.length + s2.length + s4.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                forePri2,
                s1.length + s3.length + s2.length,
                s1.length + s3.length + s2.length + s4.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                serviceLink,
                privacy.length - s5.length,
                privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                foreUser,
                privacy.length - s5.length,
                privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannable.setSpan(
                privacyLink, s1.length, s1.length + s4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                forePri, s1.length, s1.length + s4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                serviceLink,
                privacy.length - s5.length,
                privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                forePri2,
                privacy.length - s5.length,
                privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        v.tvPrivacy.text = spannable
        v.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Runs listener only when the dialog reports 1, after recording agreement; 0 just logs, 3 and
     * 4 open detail pages, and any other value is ignored.
     */
    private fun showPrivacyDialog(listener: () -> Unit) {
        val dialog = PrivacyLoginDialog(this@LoginActivity) {
            when (it) {
                0 -> showLog("butongyi")
                1 -> {
                    isPrivacyChecked = true
                    v.ivCheck.setImageResource(R.mipmap.img_check)
                    listener()
                }
                3 -> {
                    val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
                4 -> {
                    val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                    intent.putExtra("type", 3)
                    startActivity(intent)
                }
            }
        }
        dialog.show()
    }


    /**
     * Returns without opening anything, leaving the manual form, when the SDK is not initialised
     * or the network cannot be verified. Otherwise it configures the authorization page and starts
     * loginAuth; only result code 6000 with non-null content leads to vm.loginAuto.
     */
    private fun startJVerification() {
        if (!JVerificationInterface.isInitSuccess()) {
            AppLogger.logMessage("初始化失败")
            return
        }
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            AppLogger.logMessage("当前网络环境不支持认证")
            return
        }

        val loginConfig = LoginSettings()
        loginConfig.isAutoFinish = true // 登录成功后自动销毁授权页
        loginConfig.timeout = 5000
        loginConfig.setAuthPageEventListener(AuthPageEventLogger())

        // Image paths are given as resource ids converted to strings.
        val uiConfig = JVerifyUIConfig.Builder()
            .setAuthBGImgPath("${R.mipmap.fitness_login_bg}")
            .setStatusBarHidden(true)
            .setNavText("")
            .setNavTransparent(true)
            .addNavControlView(
                Button(this).apply {
                    text = "其他手机号登录"
                    setTextColor(getColor(R.color.cj))
                    textSize = 14F
                    setBackgroundColor(getColor(R.color.bc))
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 16, 0)
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }) { _, _ ->
                AppLogger.logMessage("其他手机号登录 click")
                // Only closes the authorization page, revealing the manual phone form behind it.
                JVerificationInterface.dismissLoginAuthActivity()
            }
            .setLogoWidth(80)
            .setLogoHeight(80)
            .setLogoImgPath("${R.mipmap.icon_login_logo}")
            .setNumberColor(Color.WHITE)
            .setNumberSize(24)
            .setNumFieldOffsetY(300)
            .setSloganTextColor(Color.WHITE)
            .setSloganTextSize(12)
            .setSloganTextColor(Color.parseColor("#aaaaaa"))
            .setSloganOffsetY(340)
            .setLogBtnText("一键登录/注册")
            .setLogBtnTextColor(Color.BLACK)
            .setLogBtnImgPath("${R.drawable.bg_button_login_disable}")
            .setLogBtnHeight(48)
            .setLogBtnTextSize(16)
            .setLogBtnOffsetY(390)
            .setPrivacyNameAndUrlBeanList(ArrayList<PrivacyBean>().apply {
                add(PrivacyBean("隐私政策", "https://www.sample.example/PrivacyAgreement.html", "、以及"))
                add(PrivacyBean("用户服务协议", "https://www.sample.example/UserAgreement.html", "和"))
            })
            .setPrivacyText("我已阅读并同意", "并使用本机号码登录")
            .setAppPrivacyColor(Color.parseColor("#aaaaaa"), Color.parseColor("#baf249"))
            .setCheckedImgPath("${R.mipmap.img_check}")
            .setUncheckedImgPath("${R.mipmap.img_uncheck}")
            .setPrivacyTextCenterGravity(false)
            .setPrivacyTextSize(12)
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyCheckboxInCenter(false)
            .setPrivacyCheckboxSize(16)
            .setPrivacyMarginL(32)
            .setPrivacyMarginR(32)
            .setPrivacyState(false)
            .enableHintToast(
                true,
                Toast.makeText(App.context, "请勾选同意后再进行登录", Toast.LENGTH_SHORT)
            )
            .setPrivacyTopOffsetY(450)
            .addCustomView(getAutoOther(), true, object : JVerifyUIClickCallback {
                override fun onClicked(context: Context?, view: View?) {
                    showLog("auto login view clicked")
                }
            })
            .build()

        // Installed before loginAuth so the page opens with this layout.
        JVerificationInterface.setCustomUIWithConfig(uiConfig)


        JVerificationInterface.loginAuth(this, loginConfig, object : VerifyListener {
            override fun onResult(code: Int, content: String?, operator: String?, operatorReturn: JSONObject?) {
                // on success the content is the login token, so it is not logged
                val shownContent = if (code == 6000) "***" else content
                AppLogger.logMessage("code: $code, content: $shownContent, operator: $operator, operatorReturn: $operatorReturn")
                // loginType 4 is set before loginAuto so the shared loginResult observer records
                // it.
                if (content != null && code == 6000) {
                    loginType = 4
                    vm.loginAuto(content)
                }
            }

        })
    }

    override fun initObserve() {
        super.initObserve()
        // finishDelay is divided by 1000 and truncated, e.g. 29500 becomes 29, and shown as
        // tvCode's countdown. At 0 the send label returns, and changeCodeRes re-enables the button
        // if the phone number still has 11 characters.
        vm.finishDelay.observe(this, {
            curCodeTime = (it / 1000).toInt()
            changeCodeRes()
            if (curCodeTime > 0) {
                v.tvCode.text = String.format(getString(R.string.login_code_delay), curCodeTime)
            } else {
                v.tvCode.setText(R.string.login_code_send)
            }
        })
        vm.smsResult.observe(this, {
            showToast("已将验证码发送至手机")
        })
        // Shared success path for form, one-tap and WeChat logins: it stores the user info when
        // present, the sid and loginType, then closes. MainActivity is started first only when
        // this screen was opened with loginError set to true.
        vm.loginResult.observe(this, { res ->
            showLog("login response: $res")
            AnalyticsTracker.logEventWithParams("login_success", mutableMapOf<String, Any>("login_type" to loginType))

            res.userInfo?.let { UserSession.saveUserInfo(it) }
            UserSession.saveSid(res.sid)
            UserSession.saveUserType(loginType)

            if (intent.getBooleanExtra("loginError", false)) {
                startActivity(Intent(mContext, MainActivity::class.java))
            }
            finish()
        })
    }

    /**
     * Every error shows its message; only apiIndex 66, 67 or 68 also logs a login_failed event
     * with the error code and the current loginType.
     */
    override fun errorResult(errorResult: ErrorResult) {
        super.errorResult(errorResult)
        showToast(errorResult.message)
        when (errorResult.apiIndex) {
            66, 67, 68 -> {
                AnalyticsTracker.logEventWithParams(
                    "login_failed",
                    mutableMapOf<String, Any>("code" to errorResult.code, "login_type" to loginType)
                )
            }
        }
    }

    /**
     * Sets tvCode's clickable state and background, and returns whether a code may be sent now:
     * false during a cooldown, otherwise true only for an 11-character phone number. For example,
     * 11 characters with curCodeTime 0 gives true, while 10 characters gives false.
     */
    fun changeCodeRes(): Boolean {
        if (curCodeTime > 0) {
            v.tvCode.isClickable = false
            v.tvCode.setBackgroundResource(R.drawable.bg_corner20_gray)
            return false
        }

        if (phoneStr.isNotEmpty() && phoneStr.length == 11) {
            v.tvCode.isClickable = true
            v.tvCode.setBackgroundResource(R.drawable.bg_hollow_qd)
            return true
        }
        v.tvCode.isClickable = false
        v.tvCode.setBackgroundResource(R.drawable.bg_corner20_gray)
        return false
    }

    /**
     * Changing inputType can move the cursor, so it is put back at the end of codeStr.
     */
    private fun changeInputType() {
        if (isShowPwd) {
            v.ivPwdShowType.setImageResource(R.mipmap.icon_show)
            v.etCode.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            v.ivPwdShowType.setImageResource(R.mipmap.icon_not_show)
            v.etCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        v.etCode.setSelection(codeStr.length)
    }

    /**
     * The login button is clickable only when both the phone and the code or password are
     * non-empty; no format check is done here.
     */
    fun changeLoginButtonRes() {
        if (phoneStr.isNotEmpty() && codeStr.isNotEmpty()) {
            v.btnLogin.isClickable = true
            v.btnLogin.setBackgroundResource(R.drawable.bg_button_login)
        } else {
            v.btnLogin.isClickable = false
            v.btnLogin.setBackgroundResource(R.drawable.bg_button_login_disable)
        }
    }

    /**
     * Handles the WeChat result delivered with action actionWXLogin. A missing or empty
     * access_token or openid shows a failure toast; otherwise loginType 5 is set and vm.loginWX
     * runs. The log records only whether a token is present, never the token itself.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showLog("onNewIntent")
        intent?.let {
            if (it.action == "actionWXLogin") {
                val accessToken = it.getStringExtra("access_token")
                val openid = it.getStringExtra("openid")
                showLog("accessToken = ${if (accessToken.isNullOrEmpty()) "" else "***"}, openid = $openid")

                if (accessToken == null || accessToken.isEmpty()
                    || openid == null || openid.isEmpty()
                ) {
                    showToast("微信授权失败，请重新登录。")
                    return
                }

                loginType = 5
                vm.loginWX(accessToken, openid)
            }
        }
    }
}

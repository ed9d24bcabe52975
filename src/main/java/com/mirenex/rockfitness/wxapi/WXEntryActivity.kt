/*
 * Receives WeChat SDK results. onCreate and onNewIntent hand each intent to IWXAPI.handleIntent,
 * which calls onResp. A successful login response exchanges the auth code for an access token,
 * then refreshes it, then opens LoginActivity with the token and openid. A pay response is
 * forwarded to PayActivity with its error code and message. A share response is only logged. Both
 * network steps run as chained coroutines that share accessTokenBean, and any failure in them just
 * finishes this activity.
 */
package com.mirenex.rockfitness.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mirenex.rockfitness.BuildConfig
import com.mirenex.rockfitness.http.HttpUtil
import com.mirenex.rockfitness.model.WXAccessTokenBean
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_AUTH_DENIED
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import api.HttpUtil2
import app.util.AppLogger

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate, so onNewIntent depends on onCreate having run.
     */
    lateinit var api: IWXAPI
    /**
     * Holds the latest token result and is overwritten by the refresh step.
     */
    var accessTokenBean: WXAccessTokenBean? = null
    /**
     * Lazy, so the WeChat service is created only when the first token request is made.
     */
    private val wxHttpUtil: HttpUtil2 by lazy {
        HttpUtil.getInstance().getServiceWX()
    }

    fun openPayResult(code: Int, msg: String?) {
        var intent = Intent(
            this,
            PayActivity::class.java
        )
        // PayActivity gets the raw SDK error code, so 0 means the payment succeeded. This activity
        // finishes so it does not remain on the back stack.
        intent.action = "actionWXPay"
        intent.putExtra("code", code)
        intent.putExtra("msg", msg)
        startActivity(intent)
        this@WXEntryActivity.finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The final true asks the SDK to check the WeChat client's signature.
        api = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID, true)
        api.handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the latest one.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    // 微信请求的回调
    override fun onReq(req: BaseReq?) {
    }

    // 微信发送的回调
    override fun onResp(resp: BaseResp?) {
        // A null response is ignored and this activity stays open.
        if (resp == null) return
        var cmdText = ""

        when (resp.type) {
            //登录回调
            ConstantsAPI.COMMAND_SENDAUTH -> if (resp.errCode != BaseResp.ErrCode.ERR_OK) finish() else {
                AppLogger.logDefault("登录回调,获得CODE")
                var authResp: SendAuth.Resp = (resp as SendAuth.Resp)
                AppLogger.logDefault("authResult = " + authResp.authResult)
                AppLogger.logDefault("url = " + authResp.url)
                AppLogger.logDefault("country = " + authResp.country)
                AppLogger.logDefault("state = " + authResp.state)
                AppLogger.logDefault("lang = " + authResp.lang)
                AppLogger.logDefault("errCode = " + authResp.errCode)
                AppLogger.logDefault("openId = " + authResp.openId)
                AppLogger.logDefault("transaction = " + authResp.transaction)
                // The one-time auth code is passed to the token exchange.
                requestAccessToken(authResp.code)
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                cmdText = "微信分享回调"
                AppLogger.logDefault(cmdText)
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                cmdText = "微信支付回调"
                AppLogger.logDefault(cmdText)
                openPayResult(resp.errCode, resp.errStr)
            }
        }
        // This runs after the type branch for every response type and only logs denial or
        // cancellation.
        when (resp.errCode) {
            ERR_AUTH_DENIED -> AppLogger.logDefault("用户拒绝授权")
            ERR_USER_CANCEL -> AppLogger.logDefault("用户取消")
        }
    }
    /**
     * The code is exchanged with grant type authorization_code. On success the result is stored
     * and its refresh_token goes to the next step. Any throwable closes the activity without
     * starting login.
     */
    private fun requestAccessToken(code:String){
       GlobalScope.launch {
            try {
                val result = wxHttpUtil.getAccessToken(BuildConfig.WX_APP_ID,"YOUR_WX_APP_SECRET",code,"authorization_code")
                accessTokenBean=result
                refreshToken(result.refresh_token)
            } catch (e: Throwable) {
                e.printStackTrace()
                this@WXEntryActivity.finish()
            }
        }
    }
    /**
     * The refreshed result replaces accessTokenBean and supplies the access_token and openid
     * extras. LoginActivity receives them under the action actionWXLogin, and then this activity
     * finishes.
     */
    private fun refreshToken(token:String){
        GlobalScope.launch {
            try {
                val result = wxHttpUtil.refreshAccessToken(BuildConfig.WX_APP_ID,"refresh_token",token)
                accessTokenBean=result
                var intent = Intent(
                    this@WXEntryActivity,
                    LoginActivity::class.java
                )
                intent.action = "actionWXLogin"
                intent.putExtra("access_token", accessTokenBean!!.access_token)
                intent.putExtra("openid", accessTokenBean!!.openid)

                startActivity(intent)
                this@WXEntryActivity.finish()
            } catch (e: Throwable) {
                e.printStackTrace()
                this@WXEntryActivity.finish()
            }
        }
    }
}

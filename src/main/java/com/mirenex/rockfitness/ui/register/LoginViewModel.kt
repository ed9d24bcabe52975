/*
 * Builds JSON request bodies for sending an SMS code and for three kinds of login, then hands the
 * network call to the base class's launch helpers. Results are published through two LiveData
 * fields. Each login method wraps a LoginObj inside a LoginReq and marks it with its own lType: 2
 * for phone plus code, 4 for the one-click token, and 5 for WeChat. It then serialises the request
 * with Gson, posts it through httpUtil.postLogin and passes its own apiIndex. All three login
 * methods write to the same loginResult.
 */
package com.mirenex.rockfitness.ui.register

import androidx.lifecycle.MutableLiveData
import app.data.cache.UserSession
import com.google.gson.Gson
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.user.LoginObj
import com.mirenex.rockfitness.model.user.LoginReq
import com.mirenex.rockfitness.model.user.LoginRes
import okhttp3.RequestBody
import okhttp3.ResponseBody
import app.util.AppLogger

/*- Description: 手机号/一键登录/微信登录*/
class LoginViewModel : BaseViewModel() {

    /**
     * Holds the raw, unparsed response body, because getSms uses launchResponse rather than
     * launch.
     */
    var smsResult = MutableLiveData<ResponseBody>()
    var loginResult = MutableLiveData<LoginRes>()


    /**
     * Sends a single-key JSON object {"phone": phone}.
     */
    fun getSms(phone: String) {
        val map: HashMap<String, String> = HashMap()
        map["phone"] = phone
        val data = Gson().toJson(map)
        AppLogger.logDefault("getSms request: $data")
        val body: RequestBody = getRequestBody(data)
        launchResponse({ httpUtil.sendSms(body) }, smsResult)
    }


    /**
     * type is forwarded as apiIndex and defaults to 0 here, while loginAuto and loginWX default to
     * 67 and 68.
     */
    fun login(phone: String, code: String, type: Int = 0) {
        val loginReq = LoginReq()
        loginReq.lType = 2
        val loginObj = LoginObj()
        loginObj.phone = phone
        loginObj.code = code
        // The device id is attached only when the session is user type one and is either VIP or
        // holds a VIP card. Otherwise did stays unset on the LoginObj.
        if (UserSession.isUserTypeOne() && (UserSession.isVip() || UserSession.hasVipCard())) {
            loginObj.did = App.deviceId
        }
        loginReq.lObj = loginObj
        val data = Gson().toJson(loginReq)
        AppLogger.logDefault("login request")
        val body: RequestBody = getRequestBody(data)
        launch({ httpUtil.postLogin(body) }, loginResult, apiIndex = type)
    }

    // 一键登录：携带一键登录SDK返回的token
    fun loginAuto(oneClickToken: String, type: Int = 67) {
        val loginReq = LoginReq()
        loginReq.lType = 4
        val loginObj = LoginObj()
        loginObj.oneClickToken = oneClickToken
        if (UserSession.isUserTypeOne() && (UserSession.isVip() || UserSession.hasVipCard())) {
            loginObj.did = App.deviceId
        }
        loginReq.lObj = loginObj
        val data = Gson().toJson(loginReq)
        AppLogger.logDefault("login request")
        val body: RequestBody = getRequestBody(data)
        launch({ httpUtil.postLogin(body) }, loginResult, apiIndex = type)
    }

    fun loginWX(accessToken: String, openid: String, type: Int = 68) {
        val loginReq = LoginReq()
        loginReq.lType = 5
        val loginObj = LoginObj()
        loginObj.wxId = openid
        loginObj.wxToken = accessToken
        if (UserSession.isUserTypeOne() && (UserSession.isVip() || UserSession.hasVipCard())) {
            loginObj.did = App.deviceId
        }
        loginReq.lObj = loginObj
        val data = Gson().toJson(loginReq)
        AppLogger.logDefault("login request")
        val body: RequestBody = getRequestBody(data)
        launch({ httpUtil.postLogin(body) }, loginResult, apiIndex = type)
    }
}

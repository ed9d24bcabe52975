/*
 * Builds three splash-screen requests from the device id held in App: an attribution event, a
 * device login and a desktop load. Each method serializes its payload with Gson, wraps it with
 * getRequestBody, and passes a request lambda to the base class, which fills the matching
 * LiveData.
 */
package com.mirenex.rockfitness.ui

import androidx.lifecycle.MutableLiveData
import app.util.AppLogger
import com.google.gson.Gson
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.DesktopRsp
import com.mirenex.rockfitness.model.user.LoginObj
import com.mirenex.rockfitness.model.user.LoginReq
import com.mirenex.rockfitness.model.user.LoginRes
import okhttp3.ResponseBody

/**
 * Splash-screen requests: each call posts a JSON body and publishes the result to its own
 * LiveData. The apiIndex passed to launch differs per call (1 login, 2 desktop, 3 active), so a
 * shared handler can tell them apart.
 */
class SplashViewModel : BaseViewModel() {
    var desktop = MutableLiveData<DesktopRsp>()
    var loginResult = MutableLiveData<LoginRes>()
    var activeResult = MutableLiveData<ResponseBody>()

    fun appAttribution() {
        var data = mutableMapOf<String, Any>()
        data.put("androidId", App.deviceId)
        data.put("eventType", 1)

        var json = Gson().toJson(data)
        val reqBody = getRequestBody(json)
        AppLogger.logChunked("active body = $data")
        // Unlike login and loadDesktop, this uses launchResponse, and its LiveData holds the raw
        // ResponseBody rather than a parsed model.
        launchResponse(
            {
                httpUtil.postActive(reqBody)
            }, activeResult, apiIndex = 3
        )
    }

    fun login() {

        val loginReq = LoginReq()
        loginReq.lType = 1
        val loginObj = LoginObj()
        loginObj.did = App.deviceId
        // The login object carries only the device id in did, so the request identifies the caller
        // by device alone.
        loginReq.lObj = loginObj

        var json = Gson().toJson(loginReq);
        AppLogger.logChunked("login request: $json")
        val requestBody = getRequestBody(json)

        launch(
            {
                httpUtil.postLogin(requestBody)
            }, loginResult, apiIndex = 1
        )
    }

    fun loadDesktop() {

        // An empty map serializes to "{}", so the desktop request always posts an empty JSON
        // object.
        val data = mutableMapOf<String, Any>()

        var json = Gson().toJson(data)
        val reqBody = getRequestBody(json)
        launch(
            {
                httpUtil.postDesktop(reqBody)
            }, desktop, apiIndex = 2
        )
    }
}

/*
 * Reports two device events to the server through httpUtil.reportEvent, both keyed by
 * App.deviceId: active sends event type 1, and pay sends type 2 with a fixed payAmount. Each call
 * builds a parameter map, turns it into JSON with Gson, wraps it with getRequestBody, and delivers
 * the raw response into its own LiveData.
 */
package com.mirenex.rockfitness.ui.setting

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirenex.rockfitness.app.App
import app.util.AppLogger
import com.mirenex.rockfitness.base.BaseViewModel
import okhttp3.ResponseBody

class TestViewModel : BaseViewModel() {

    var payResult = MutableLiveData<ResponseBody>()
    var activeResult = MutableLiveData<ResponseBody>()

    fun active() {

        val params: MutableMap<String, Any?> = mutableMapOf()
        params["androidId"] = App.deviceId
        params["eventType"] = 1
        val body = Gson().toJson(params)
        val requestBody = getRequestBody(body)
        AppLogger.logDefault("active body = $params")
        launchResponse({ httpUtil.reportEvent(requestBody) }, activeResult)

    }

    fun pay() {

        val params: MutableMap<String, Any?> = mutableMapOf()
        params["androidId"] = App.deviceId
        params["eventType"] = 2
        // The value is a Long literal, so Gson writes it as the whole number 200.
        params["payAmount"] = 200L
        val body = Gson().toJson(params)
        val requestBody = getRequestBody(body)
        AppLogger.logDefault("body = $params")
        launchResponse({ httpUtil.reportEvent(requestBody) }, payResult)

    }
}

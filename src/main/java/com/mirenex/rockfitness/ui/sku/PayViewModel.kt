/*
 * Builds JSON request bodies for product lookup, payment order creation, payment status checks and
 * purchase attribution, sends them through the inherited httpUtil, and places each response in its
 * own LiveData for the screen to observe. Each request method fills a map, serializes it with
 * Gson, wraps it with getRequestBody and logs the map. It then hands the call and its target
 * LiveData to the base class's launch or launchResponse. payByAli instead runs the Alipay SDK's
 * payV2 inside viewModelScope and only logs what it returns.
 */
package com.mirenex.rockfitness.ui.sku

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.AppLogger
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.sku.AliPayRsp
import com.mirenex.rockfitness.model.sku.ObRsp
import com.mirenex.rockfitness.model.sku.PayStatusRsp
import com.mirenex.rockfitness.model.sku.WxPayRsp
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class PayViewModel : BaseViewModel() {

    var skuResult = MutableLiveData<ObRsp>()
    var skuResult2 = MutableLiveData<ObRsp>()
    var wxPayResult = MutableLiveData<WxPayRsp>()
    var aliPayResult = MutableLiveData<AliPayRsp>()
    var aliResult = MutableLiveData<Map<String, String>>()
    var payStatusResult = MutableLiveData<PayStatusRsp>()
    var activeResult = MutableLiveData<ResponseBody>()



    fun getSku() {
        val map = mutableMapOf<String, Any>()
        map["obId"] = 1
        val body = getRequestBody(Gson().toJson(map))
        AppLogger.log("body = $map")
        launch({ httpUtil.getSku(body) }, skuResult)
    }

    /**
     * Same request as getSku plus obType = 1, with its result going to skuResult2 so both lookups
     * can be observed separately.
     */
    fun getSku2() {
        val map = mutableMapOf<String, Any>()
        map["obId"] = 1
        map["obType"] = 1
        val body = getRequestBody(Gson().toJson(map))
        AppLogger.log("body = $map")
        launch({ httpUtil.getSku(body) }, skuResult2)
    }

    fun wxPay(id: Int) {
        val map = mutableMapOf<String, Any>()
        map["productId"] = id
        val body = getRequestBody(Gson().toJson(map))
        AppLogger.log("body = $map")
        launch({ httpUtil.wxPay(body) }, wxPayResult)
    }

    fun aliPay(id: Int) {
        val map = mutableMapOf<String, Any>()
        map["productId"] = id
        val body = getRequestBody(Gson().toJson(map))
        AppLogger.log("body = $map")
        launch({ httpUtil.aliPay(body) }, aliPayResult)
    }

    /**
     * The order number is sent unchanged, and the result lands in payStatusResult.
     */
    fun payStatus(orderNumber: String) {
        val map = mutableMapOf<String, Any>()
        map["orderNumber"] = orderNumber
        val body = getRequestBody(Gson().toJson(map))
        AppLogger.log("body = $map")
        launch({ httpUtil.payStatus(body) }, payStatusResult)
    }

    fun payByAli(orderInfo: String, payParam: String, activity: PayActivity) {
        viewModelScope.launch {
            try {
                val alipay = PayTask(activity)
                // The returned map is only logged, and nothing here posts to aliResult or any
                // other LiveData.
                val payInfo = alipay.payV2(payParam, true)
                for (key in payInfo.keys) {
                    val value = payInfo[key]
                    AppLogger.log("ali pay result: key:$key, value:$value")
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

    }

    fun appAttribution(price: Int) {
        val map = mutableMapOf<String, Any>()
        map["androidId"] = App.deviceId
        map["eventType"] = 2
        map["payAmount"] = price
        val body = getRequestBody(Gson().toJson(map))
        AppLogger.log("body = $map")
        // launchResponse delivers the raw ResponseBody into activeResult rather than a parsed
        // model.
        launchResponse({ httpUtil.appAttribution(body) }, activeResult)
    }


}

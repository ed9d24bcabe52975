/*
 * Builds a JSON body with Gson for each call, wraps it with getRequestBody, and runs the matching
 * bdHttpUtil or httpUtil request through a BaseViewModel launcher. Each launcher call is given one
 * LiveData field as resultData. Only attribution and getDailyCourse send keys; the other requests
 * send an empty object. The methods share no state besides these fields and can be called in any
 * order.
 */
package com.mirenex.rockfitness.ui.main

import androidx.lifecycle.MutableLiveData
import app.util.CourseTagRenderer
import com.google.gson.Gson
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.HomePageRsp
import com.mirenex.rockfitness.model.VersionRsp
import com.mirenex.rockfitness.model.user.DailyCourseRsp
import com.mirenex.rockfitness.model.user.UserCourseListRsp
import okhttp3.ResponseBody

class MainViewModel : BaseViewModel() {

    var versionMsg = MutableLiveData<VersionRsp>()
    var practiceList = MutableLiveData<UserCourseListRsp>()
    var collectList = MutableLiveData<UserCourseListRsp>()
    var homeList = MutableLiveData<HomePageRsp>()
    var dailyCourseList = MutableLiveData<DailyCourseRsp>()


    /**
     * Typed as a raw ResponseBody because attribution goes through launchResponse rather than
     * launch.
     */
    var attributionResult = MutableLiveData<ResponseBody>()

    /**
     * Sends the platform, the device id from CourseTagRenderer and the app's package name.
     */
    fun attribution(){
        val data = mutableMapOf<String, Any>()
        data["platform"] = "android"
        data["android_id"] = CourseTagRenderer.getAndroidId()
        data["package_name"] = App.context.packageName
        // mutableMapOf keeps insertion order, so the keys serialize in the order they were put in
        // the map.
        val body = Gson().toJson(data)
        val requestBody = getRequestBody(body)
        launchResponse(
            block = {
                bdHttpUtil.attribution(requestBody)
            },
            resultData = attributionResult
        )
    }

    /**
     * showLoading and apiIndex are passed straight to launch; only getDailyCourse and getHomePage let
     * callers set them.
     */
    fun getDailyCourse(isRefresh: Int, showLoading: Boolean = false, apiIndex : Int = 0, ){
        val data = mutableMapOf<String, Any>()
        // Sent as a JSON number, so isRefresh = 1 gives {"isRefresh":1}.
        data["isRefresh"] = isRefresh
        val body = Gson().toJson(data)
        val requestBody = getRequestBody(body)
        launch(
            block = {
                httpUtil.getDailyCourse(requestBody)
            },
            resultData = dailyCourseList,
            isShowLoading = showLoading,
            apiIndex = apiIndex
        )
    }

    fun getHomePage(showLoading: Boolean = false, apiIndex : Int = 0, ){
        val data = mutableMapOf<String, Any>()
        // An empty map serializes to "{}", so the request body is still valid JSON.
        val body = Gson().toJson(data)
        val requestBody = getRequestBody(body)
        launch(
            block = {
                httpUtil.getHomePage(requestBody)
            },
            resultData = homeList,
            isShowLoading = showLoading,
            apiIndex = apiIndex
        )
    }

    /**
     * Unlike getHomePage, this call leaves loading and apiIndex at the launch defaults.
     */
    fun getUserCollectList(){
        val data = mutableMapOf<String, Any>()
        val body = Gson().toJson(data)
        val requestBody = getRequestBody(body)
        launch(
            block = {
                httpUtil.getUserCollectList(requestBody)
            },
            resultData = collectList
        )
    }

    fun getUserPracticeList(){
        val data = mutableMapOf<String, Any>()
        val body = Gson().toJson(data)
        val requestBody = getRequestBody(body)
        launch(
            block = {
                httpUtil.getUserPracticeList(requestBody)
            },
            resultData = practiceList
        )
    }

    /**
     * The result lands in versionMsg for observers to read.
     */
    fun getVersion() {
        val data = mutableMapOf<String, Any>()
        val body = Gson().toJson(data)
        val requestBody = getRequestBody(body)
        launch(
            block = {
                httpUtil.getVersion(requestBody)
            },
            resultData = versionMsg
        )
    }
}

/*
 * Keeps an edit flag plus one LiveData per course list and per delete result. Each method builds a
 * map, serializes it with Gson, wraps it with getRequestBody, and hands the matching httpUtil call
 * and its target LiveData to the inherited launch. The list calls send an empty JSON object, and
 * the delete calls send the chosen ids under courseIds.
 */
package com.mirenex.rockfitness.ui.main.me

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.CourseDelRsp
import com.mirenex.rockfitness.model.user.UserCourseListRsp
import okhttp3.RequestBody

class MyCourseViewModel : BaseViewModel() {
    private val editState = MutableLiveData<Boolean>()
    /**
     * Returns the mutable holder itself, so callers can both observe and set the edit flag.
     */
    fun isEdit() = editState
    var practiceList = MutableLiveData<UserCourseListRsp>()
    var practiceDelResult = MutableLiveData<CourseDelRsp>()
    var collectList = MutableLiveData<UserCourseListRsp>()
    var collectDelResult = MutableLiveData<CourseDelRsp>()

    fun getUserCollectList(isLoading: Boolean = false) {
        // An empty map serializes to {}.
        val body = mutableMapOf<String, Any>()
        val requestBody = getRequestBody(Gson().toJson(body))
        launch({
            httpUtil.getUserCollectList(requestBody)
        }, collectList, isLoading)
    }

    fun getUserPracticeList(isLoading: Boolean = false) {
        val body = mutableMapOf<String, Any>()
        val requestBody = getRequestBody(Gson().toJson(body))
        launch({
            httpUtil.getUserPracticeList(requestBody)
        }, practiceList, isLoading)
    }

    fun userCollectDel(removeList: List<Int>, isLoading: Boolean = false) {
        val body = mutableMapOf<String, Any>()
        // For example, listOf(3, 7) gives {"courseIds":[3,7]}.
        body["courseIds"] = removeList
        val requestBody = getRequestBody(Gson().toJson(body))
        launch({
            httpUtil.userCollectDel(requestBody)
        }, collectDelResult, isLoading)
    }

    fun userPracticeDel(removeList: List<Int>, isLoading: Boolean = false) {
        val body = mutableMapOf<String, Any>()
        body["courseIds"] = removeList
        val requestBody = getRequestBody(Gson().toJson(body))
        launch({
            httpUtil.userPracticeDel(requestBody)
        }, practiceDelResult, isLoading)
    }
}

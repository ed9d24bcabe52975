/*
 * Loads a mini course's details and adds or removes that course from the user's collection. Each
 * method builds a small parameter map, serializes it to JSON with Gson, wraps it through
 * getRequestBody, and hands the matching httpUtil call to launch with the LiveData that receives
 * the outcome.
 */
package com.mirenex.rockfitness.ui.course

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.CommonResult
import com.mirenex.rockfitness.model.CourseDelRsp
import com.mirenex.rockfitness.model.course.MiniCourseInfoRes

class ClassDetailViewModel:BaseViewModel() {

	//方案详情
	var result = MutableLiveData<MiniCourseInfoRes>()

	//取消收藏
	var collectDelResult = MutableLiveData<CourseDelRsp>()

	//收藏
	var collectResult = MutableLiveData<CommonResult>()


	/**
	 * 方案详情
	 */
	fun getMiniCourseDetail(courseId: Int) {
		val params = mutableMapOf<String, Any>()
		// The id is sent as a string, so 12 becomes {"courseId":"12"} rather than a JSON number.
		params["courseId"] = courseId.toString()
		val body = Gson().toJson(params)
		val requestBody = getRequestBody(body)
		launch({ httpUtil.miniCourseDetail(requestBody) }, result)
	}

	/**
	 * 收藏课程-某一个
	 */
	fun userCollect(courseId: Int, showDialog: Boolean = false) {
		val params = mutableMapOf<String, Any>()
		val ids = mutableListOf<Int>()
		ids.add(courseId)
		// The single id is wrapped in a list, so courseId 7 serializes as {"courseIds":[7]}.
		params["courseIds"] = ids
		val body = Gson().toJson(params)
		val requestBody = getRequestBody(body)
		launch({ httpUtil.collectCourse(requestBody) }, collectResult, showDialog)
	}

	/**
	 * 取消课程收藏
	 */
	fun userCollectDel(courseId: Int, showDialog: Boolean = false) {
		val params = mutableMapOf<String, Any>()
		val ids = mutableListOf<Int>()
		ids.add(courseId)
		params["courseIds"] = ids
		val body = Gson().toJson(params)
		val requestBody = getRequestBody(body)
		// Cancel results go to collectDelResult, separate from collectResult, so observers can
		// tell an add from a removal.
		launch({ httpUtil.cancelCollect(requestBody) }, collectDelResult, showDialog)
	}
}

/*
 * Sends the quick-practice request and publishes the response in quickPracticeRsp, which
 * FragmentGo observes.
 */
package com.mirenex.rockfitness.ui.main.go

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.course.QuickPracticeReq
import com.mirenex.rockfitness.model.course.QuickPracticeRsp

class GoViewModel : BaseViewModel() {


    var quickPracticeRsp = MutableLiveData<QuickPracticeRsp>()

    fun startQuickPractice(quickPracticeReq: QuickPracticeReq, showLoading: Boolean = false) {

        val map = LinkedHashMap<String,String>()

        val reqJson = Gson().toJson(quickPracticeReq)

        // The request is stored as a JSON string under tags, so the body looks like
        // {"tags":"{...}"} rather than holding a nested object.
        map["tags"] = reqJson

        val mapJson = Gson().toJson(map)

        val requestBody = getRequestBody(mapJson)

        launch({
            httpUtil.quickPractice(requestBody)
        }, quickPracticeRsp, showLoading)
    }
}

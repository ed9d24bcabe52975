/*
 * Requests one page of practice cards and publishes the response through practiceCardListRsp.
 */
package com.mirenex.rockfitness.ui.main.me

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.user.PracticeCardListRsp

class InterestViewModel : BaseViewModel() {
    var practiceCardListRsp = MutableLiveData<PracticeCardListRsp>()
    fun practiceCardList(page: Int) {
        val map = mutableMapOf<String, Int>()
        map["page"] = page
        // For page 1 the request body is the JSON {"page":1}; launch runs the call and delivers
        // its result to the LiveData.
        var json = Gson().toJson(map)
        val body = getRequestBody(json)
        launch(
            { httpUtil.getPracticeCardList(body) },
            practiceCardListRsp,
            apiIndex = 33
        )
    }
}

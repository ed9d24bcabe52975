/*
 * Builds a JSON body from a course check-in request and launches one call to
 * httpUtil.userPractice. The reply goes to beginRsp or endRsp, chosen by the request's
 * practiceType, and the call is tagged with API_BEGIN or API_END as its apiIndex.
 */
package com.mirenex.rockfitness.ui.play

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.course.PracticeType_Begin
import com.mirenex.rockfitness.model.course.UserPracticeReq
import com.mirenex.rockfitness.model.course.UserPracticeRsp

class PlayViewModel : BaseViewModel() {

    //开始打卡
    var beginRsp = MutableLiveData<UserPracticeRsp>()

    //结束打卡
    var endRsp = MutableLiveData<UserPracticeRsp>()

    /**
     * 课程打卡，开始和结束各一次
     */
    fun userPractice(req: UserPracticeReq) {
        val body = getRequestBody(Gson().toJson(req))
        // Every practiceType other than PracticeType_Begin, not only an end value, is routed to
        // endRsp and API_END.
        if (req.practiceType == PracticeType_Begin) {
            launch({ httpUtil.userPractice(body) }, beginRsp, apiIndex = API_BEGIN)
        } else {
            launch({ httpUtil.userPractice(body) }, endRsp, apiIndex = API_END)
        }
    }

    companion object {
        const val API_BEGIN = 60
        const val API_END = 61
    }
}

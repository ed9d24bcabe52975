/*
 * Builds JSON request bodies for the two practice-record queries and hands each call to launch,
 * along with the LiveData the activity observes. One query fetches bar totals by time type and
 * page, and the other fetches record lists by time range and page.
 */
package com.mirenex.rockfitness.ui.main.me

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.PracticeRecordListRsp
import com.mirenex.rockfitness.model.PracticeRecordRsp

class PracticeRecordViewModel : BaseViewModel() {
    /**
     *  我的-锻炼记录 -获取数据成功
     */
    var practiceRecord = MutableLiveData<PracticeRecordRsp>()
    var practiceRecordList = MutableLiveData<PracticeRecordListRsp>()


    /**
     * 我的-锻炼记录
     */
    fun getPracticeRecord(
        timeType: Int,
        page: Int,
        isShowLoading: Boolean = false,
    ) {
        // A linked map makes Gson write the keys in insertion order, e.g. {"timeType":2,"page":1}.
        val hashMap = linkedMapOf<String, Any>(
            "timeType" to timeType,
            "page" to page
        )

        val json = Gson().toJson(hashMap)
        val body = getRequestBody(json)
        launch(
            {
                httpUtil.getPracticeRecord(body)
            },
            practiceRecord,
            isShowLoading
        )
    }


    fun getPracticeRecordList(
        startTime: Long,
        endTime: Long,
        page: Int,
        isShowLoading: Boolean = false,
    ) {
        // The activity passes a bar's beginTime and endTime here, and the keys are serialized in
        // this order.
        val hashMap = linkedMapOf<String, Any>(
            "startTime" to startTime,
            "endTime" to endTime,
            "page" to page
        )

        val json = Gson().toJson(hashMap)
        val body = getRequestBody(json)
        launch(
            {
                httpUtil.getPracticeRecordList(body)
            },
            practiceRecordList,
            isShowLoading
        )
    }

}

/*
 * Performs the two network calls of the profile screen. Each call serializes a map to a JSON
 * request body and posts the response into a LiveData the activity observes.
 */
package com.mirenex.rockfitness.ui.setting

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.model.user.UploadQnRsp
import org.json.JSONObject

class PersonalInfoViewModel: BaseViewModel() {
    var uploadQnRsp: MutableLiveData<UploadQnRsp> = MutableLiveData()
    var uploadUser: MutableLiveData<JSONObject> = MutableLiveData()

    //获取七牛上传凭证，type 当前未使用
    fun getQn(type:Int=4) {
        val map = mutableMapOf<String, Any>()
        // The token request always sends an empty JSON object, "{}".
        val json = Gson().toJson(map)
        val body = getRequestBody(json)
        launch({
            httpUtil.getQn(body)
        }, uploadQnRsp)
    }

    //更新用户信息 含 修改昵称，性别，头像
    fun updateInfo(info: Map<String,Any>,type:Int=5) {
        val json = Gson().toJson(info)
        val body = getRequestBody(json)
        launch({
            // The response reaches uploadUser, and the activity treats any value there as a
            // successful update.
            httpUtil.updateUser(body)
        }, uploadUser)

    }
}

/*
 * Profile response bundling nullable user info, third-party bindings and practice statistics, each
 * of which may be absent; toString prints all three.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class UserInfoRsp : BaseModel() {
    var userInfo: UserInfo?=null
    var bindThirdList: List<BindThirdInfo>? = null
    var practiceInfo: PracticeInfo? =null
    override fun toString(): String {
        return "UserInfoRsp(userInfo=$userInfo, bindThirdList=$bindThirdList, practiceInfo=$practiceInfo)"
    }
}

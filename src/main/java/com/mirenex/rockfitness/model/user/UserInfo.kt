/*
 * User profile with id, name, avatar, sex, VIP state, several timestamps, a card count and a list
 * of VipCardInfo that defaults to empty; toString leaves out cardTimes and cardList.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

import java.util.ArrayList

class UserInfo : BaseModel() {
    var uid = 0
    var name = ""
    var headImage = ""
    var sex = 1

    /**
     * 0 普通 1 vip
     */
    var vipType = 0
    var vipEndTime: Long = 0
    var lastLoginTime: Long = 0
    var registerTime: Long = 0
    var cardTimes: Long = 0
    var cardList :List<VipCardInfo> = ArrayList<VipCardInfo>()

    override fun toString(): String {
        return "UserInfo(uid=$uid, name='$name', headImage='$headImage', sex=$sex, vipType=$vipType, vipEndTime=$vipEndTime, lastLoginTime=$lastLoginTime, registerTime=$registerTime)"
    }
}

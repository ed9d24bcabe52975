/*
 * Five integer practice counters, each zero until the server fills it; toString prints all five in
 * declaration order.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class PracticeInfo : BaseModel() {

    var todayCalorie = 0 //今日消耗卡路里
    var todayPlayTime = 0//今日练习时间
    var countTime = 0//累计训练时长
    var practiceDays = 0 //累计训练天数
    var continueDays = 0//连续练习天数

    override fun toString(): String =
        "PracticeInfo(todayCalorie=$todayCalorie, todayPlayTime=$todayPlayTime, countTime=$countTime, practiceDays=$practiceDays, continueDays=$continueDays)"
}

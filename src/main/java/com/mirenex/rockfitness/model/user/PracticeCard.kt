/*
 * Practice card record with an id, a count and three timestamps; its extra string holds JSON that
 * getCardInfo parses into CardInfo with a new Gson on each call, returning null and printing the
 * stack trace whenever parsing throws.
 */
package com.mirenex.rockfitness.model.user

import com.google.gson.Gson
import com.mirenex.rockfitness.model.BaseModel

class PracticeCard : BaseModel() {
    var cardId: Int = 1
    var cnt: Int = 2
    var expireTime: Long = 0
    var buyTime: Long = 0
    var lastUseTime: Long = 0
    var extra: String = ""
    override fun toString(): String {
        return "PracticeCard(cardId=$cardId, cnt=$cnt, expireTime=$expireTime, buyTime=$buyTime, lastUseTime=$lastUseTime, extra='$extra')"
    }

    /**
     * 月卡，次卡 额外参数解析
     */
    fun getCardInfo(): CardInfo? {
        try {
           return Gson().fromJson(extra, CardInfo::class.java)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }


}

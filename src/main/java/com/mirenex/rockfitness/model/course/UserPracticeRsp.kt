/*
 * Carries the practice record id, which starts at 0, and toString prints only that id.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

/**
 * 用户上报课程打卡Res
 */
class UserPracticeRsp: BaseModel() {
    /**
     * 打卡记录Id
     */
    var practiceId: Int = 0

    override fun toString(): String {
        return "UserPracticeRsp(practiceId=$practiceId)"
    }
}

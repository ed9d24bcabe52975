/*
 * Builds a practice check-in request in which every field is nullable, so unset values stay null;
 * practiceType and practiceScene take the constants from UserPracticeReqKt.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

class UserPracticeReq: BaseModel() {
    /**
     * 打卡课程Id
     */
    var courseId: Int? = null
    /**
     * 打卡实例Id
     */
    var practiceId: Int? = null
    /**
     * 打卡类型，0开始，1结束
     */
    var practiceType: Int? = null
    /**
     * 打卡场景
     */
    var practiceScene: Int? = null
    /**
     * 拓展字段
     */
    var extra: Map<String,String>? = null
    var playTime: Int? = null //动作播放时长
    var calories: Int? = null //动作总热量

}

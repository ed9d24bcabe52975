/*
 * One course entry pairing a course id with its last practice timestamp, both zero by default.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class UserCourseInfo : BaseModel() {

    var courseId = 0
    var lastPracticeTime: Long = 0
    override fun toString(): String {
        return "UserCourseInfo(courseId=$courseId, lastPracticeTime=$lastPracticeTime)"
    }


}

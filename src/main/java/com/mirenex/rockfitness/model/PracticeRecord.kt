/*
 * Model of one practice record with course id, calories, play time, play count and ct. Its
 * defaults are 1 through 5, not zero.
 */
package com.mirenex.rockfitness.model

class PracticeRecord : BaseModel() {
    var courseId = 1
    var calories = 2
    var playTime = 3
    var playCnt = 4
    var ct: Long = 5
    override fun toString(): String {
        return "PracticeRecord(courseId=$courseId, calories=$calories, playTime=$playTime, playCnt=$playCnt, ct=$ct)"
    }

}

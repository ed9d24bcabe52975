/*
 * Model tying a date to a course id and an isPractice value; all three are integers starting at
 * zero.
 */
package com.mirenex.rockfitness.model

class DailyCourse : BaseModel() {
    var date = 0
    var courseId = 0
    var isPractice = 0

    override fun toString(): String {
        return "DailyCourse(date=$date, courseId=$courseId, isPractice=$isPractice)"
    }
}

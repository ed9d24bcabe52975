/*
 * Carries per-course user data: a course id, a practice count and an Int collect flag.
 */
package com.mirenex.rockfitness.model.course

class MiniCourseInfo {
    var courseId: Int = 0
    var practiceCnt: Int = 0
    var isCollect: Int = 0

    override fun toString(): String {
        return "MiniCourseInfo(courseId=$courseId, practiceCnt=$practiceCnt, isCollect=$isCollect)"
    }
}

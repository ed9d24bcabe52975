/*
 * Wraps one optional MiniCourseInfo; courseInfo stays null until it is set.
 */
package com.mirenex.rockfitness.model.course

class MiniCourseInfoRes {
    var courseInfo: MiniCourseInfo? = null
}

/*
 * Model with a single success flag, which is false unless set, unlike CommonResult.
 */
package com.mirenex.rockfitness.model

class CourseDelRsp : BaseModel() {
    var isSuccess = false
}

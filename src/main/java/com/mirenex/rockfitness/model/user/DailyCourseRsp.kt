/*
 * Response wrapping a nullable list of DailyCourse entries; toString shows that list as is.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel
import com.mirenex.rockfitness.model.DailyCourse

/**
 * 每日一课
 */
class DailyCourseRsp : BaseModel() {
    var courseInfo: List<DailyCourse>? = null

    override fun toString(): String {
        return "DailyCourseRsp(courseInfo=$courseInfo)"
    }
}

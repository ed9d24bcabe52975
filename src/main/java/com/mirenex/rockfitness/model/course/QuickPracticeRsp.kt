/*
 * Carries one course id, which defaults to 1 rather than 0.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

class QuickPracticeRsp: BaseModel() {
    var courseId = 1
}

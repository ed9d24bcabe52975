/*
 * Describes one plan within an area: its id, name, two image strings, equipment text and a list of
 * Int values in courseList.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

class AreaDetailModel : BaseModel() {
    var planId = 0
    var planImg = ""
    var planDetailImg = ""
    var planName=""
    var equipment = ""
    var courseList = ArrayList<Int>()
}

/*
 * Groups AreaDetailModel plans under one area name and an Int type code.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

class AreaModel: BaseModel() {
    var areaName = ""
    var areaType = 0
    var planList = ArrayList<AreaDetailModel>()
}

/*
 * Wraps the AreaModel list, which starts as an empty ArrayList.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

class AreaListModel: BaseModel() {
    var areaList = ArrayList<AreaModel>()
}

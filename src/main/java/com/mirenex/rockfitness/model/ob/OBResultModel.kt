/*
 * Wraps a gender code with a nullable list of OBModel steps.
 */
package com.mirenex.rockfitness.model.ob

import com.mirenex.rockfitness.model.BaseModel

class OBResultModel : BaseModel() {

    var gender: Int = 0
    var list: MutableList<OBModel>? = null
}

/*
 * Holds one nutrient's percent and number as strings, both empty by default, for use inside
 * DailyFoodModel.
 */
package com.mirenex.rockfitness.model.food

import com.mirenex.rockfitness.model.BaseModel

/**
 * @Description dec:单项参数
 */
class FoodParam : BaseModel() {
    var percent: String = ""
    var number: String = ""

    override fun toString(): String {
        return "FoodParam(percent='$percent', number='$number')"
    }
}

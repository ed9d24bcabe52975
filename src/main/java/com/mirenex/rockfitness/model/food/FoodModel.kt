/*
 * Describes a single food item. Every field is a non-null String that defaults to empty, so heat
 * and number are text, not numbers.
 */
package com.mirenex.rockfitness.model.food

import com.mirenex.rockfitness.model.BaseModel

/**
 * @Description dec:单项食物
 */
class FoodModel : BaseModel() {
    var id: String = ""
    var name: String = ""
    var img_url: String = ""
    var heat: String = ""
    var number: String = ""

    override fun toString(): String {
        return "FoodModel(id='$id', name='$name', img_url='$img_url', heat='$heat', number='$number')"
    }
}

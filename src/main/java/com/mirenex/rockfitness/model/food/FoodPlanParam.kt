/*
 * Pairs a title with its content text; PlanFoodModel uses three of these for introduction, advice
 * and attention.
 */
package com.mirenex.rockfitness.model.food

import com.mirenex.rockfitness.model.BaseModel

/**
 * @Description dec:计划单项参数
 */
class FoodPlanParam : BaseModel() {
    var title: String = ""
    var content: String = ""
    override fun toString(): String {
        return "FoodPlanParam(title='$title', content='$content')"
    }
}

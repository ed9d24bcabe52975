/*
 * Describes a diet plan with header text, two image strings, three FoodPlanParam sections and a
 * list of recipe strings. All fields are mutable and start non-null.
 */
package com.mirenex.rockfitness.model.food

import com.mirenex.rockfitness.model.BaseModel

/**
 * @Description dec:饮食计划
 */
class PlanFoodModel : BaseModel() {
    var id: String = ""
    var title: String = ""
    var sub_title: String = ""
    var img_url: String = ""
    var detail_img: String = ""
    var introduction: FoodPlanParam = FoodPlanParam() //简介
    var advice: FoodPlanParam = FoodPlanParam() //建议
    var attention: FoodPlanParam = FoodPlanParam() //注意
    /**
     * Recipes are plain strings; the list starts empty, so callers can iterate without a null
     * check.
     */
    var recipes: MutableList<String> = mutableListOf()

    override fun toString(): String {
        return "PlayFoodList(id='$id', title='$title', sub_title='$sub_title', img_url='$img_url', detail_img='$detail_img'" +
                ", introduction=$introduction, advice=$advice, attention=$attention, recipes=$recipes)"
    }
}

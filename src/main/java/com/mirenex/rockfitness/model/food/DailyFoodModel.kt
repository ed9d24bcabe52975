/*
 * Holds one day's diet plan: carbohydrate, protein and fat figures as FoodParam entries, plus
 * nested lists of food strings, all mutable with empty defaults.
 */
package com.mirenex.rockfitness.model.food

import com.mirenex.rockfitness.model.BaseModel

/**
 * @Description dec:每日饮食
 */
class DailyFoodModel : BaseModel() {
    var id: String = ""
    var carbohydrate: FoodParam = FoodParam() //碳水
    var protein: FoodParam = FoodParam() //蛋白质
    var fat: FoodParam = FoodParam() //脂肪
    /**
     * Each inner list groups food strings; the outer list starts empty and is never null.
     */
    var foods: MutableList<MutableList<String>> = mutableListOf()

    override fun toString(): String {
        return "DailyFoodModel(id='$id', carbohydrate=$carbohydrate, protein=$protein, fat=$fat, foods=$foods)"
    }
}

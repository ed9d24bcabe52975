/*
 * Loads food, daily food and plan food lists from bundled JSON assets once, when the object is
 * first used, and serves lookups over them. The order in init matters: loadPlanFoods fills the
 * food id map from foodList, so loadFoods must run before it. Today's daily food is stored as
 * "index,timestamp" and reused while the timestamp equals DateUtils.getCompactTimestamp().
 * Otherwise a new random index is picked and stored. Lookups by id fall back to the entry whose id
 * is "0".
 */
package app.data.cache

import app.util.AppLogger
import app.util.AssetTextReader
import app.util.DateUtils
import app.util.KeyValueStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirenex.rockfitness.model.food.DailyFoodModel
import com.mirenex.rockfitness.model.food.FoodModel
import com.mirenex.rockfitness.model.food.PlanFoodModel
import java.util.Random

object FoodCache {
    lateinit var foodList: MutableList<FoodModel>
    lateinit var dailyFoodList: MutableList<DailyFoodModel>
    lateinit var planFoodList: MutableList<PlanFoodModel>
    /**
     * Filled inside loadPlanFoods, and only when the plan asset is non-empty and parses.
     */
    private val foodById = mutableMapOf<String, FoodModel>()
    private val dailyFoodById = mutableMapOf<String, DailyFoodModel>()

    init {
        foodList = loadFoods()
        dailyFoodList = loadDailyFoods()
        planFoodList = loadPlanFoods()
    }

    /**
     * An unknown id returns the entry with id "0", or null if that entry is also absent.
     */
    fun getFood(id: String): FoodModel? {
        return if (foodById.containsKey(id)) foodById[id]
        else foodById["0"]
    }

    fun getDailyFood(id: String): DailyFoodModel? {
        return if (dailyFoodById.containsKey(id)) dailyFoodById[id]
        else dailyFoodById["0"]
    }

    fun getTodayFood(): DailyFoodModel {
        val value = KeyValueStore.getString("KEY_TODAY_FOOD")
        if (value.isNullOrEmpty()) {
            return pickRandomDailyFood()
        }
        // A stored value of "3,<timestamp>" returns dailyFoodList[3] when the timestamp is
        // today's, and otherwise a fresh random pick.
        val array = value.split(",")
        // 具体是哪一个产品
        val index = array[0].toInt()
        val date = array[1]
        return if (date == DateUtils.getCompactTimestamp()) {
            dailyFoodList[index]
        } else {
            pickRandomDailyFood()
        }
    }

    /**
     * 随机选择一个每日营养
     */
    fun pickRandomDailyFood(): DailyFoodModel {
        // An empty dailyFoodList makes nextInt(0) throw IllegalArgumentException.
        val index = Random().nextInt(dailyFoodList.size)
        KeyValueStore.putString("KEY_TODAY_FOOD", "$index,${DateUtils.getCompactTimestamp()}")
        return dailyFoodList[index]
    }

    /**
     * 加载每天的营养
     */
    private fun loadDailyFoods(): MutableList<DailyFoodModel> {
        val result = mutableListOf<DailyFoodModel>()
        val foodDailyStr = AssetTextReader.readAssetFile("daily_food_list.json")
        if (foodDailyStr.isNotEmpty()) {
            val type = object: TypeToken<MutableList<DailyFoodModel>>(){}.type
            try {
                // If parsing throws, the error is logged and both the list and the id map stay
                // empty.
                result.addAll(Gson().fromJson(foodDailyStr, type))
                for (item in result) {
                    dailyFoodById[item.id] = item
                }
            } catch (e: Exception) {
                AppLogger.logError(e.stackTraceToString())
            }
        }
        return result
    }

    /**
     * Indexes at or past the end fall back to the first plan. With an empty planFoodList, that
     * fallback to index 0 throws.
     */
    fun getPlanFood(index: Int): PlanFoodModel {
        return if (index < planFoodList.size) {
            planFoodList[index]
        } else {
            planFoodList[0]
        }
    }

    private fun loadFoods(): MutableList<FoodModel> {
        val result = mutableListOf<FoodModel>()
        val foodListStr = AssetTextReader.readAssetFile("food_list.json")
        if (foodListStr.isNotEmpty()) {
            val type = object: TypeToken<MutableList<FoodModel>>(){}.type
            try {
                result.addAll(Gson().fromJson(foodListStr, type))
            } catch (e: Exception) {
                AppLogger.logError(e.stackTraceToString())
            }
        }
        return result
    }

    private fun loadPlanFoods(): MutableList<PlanFoodModel> {
        val result = mutableListOf<PlanFoodModel>()
        val planFoodStr = AssetTextReader.readAssetFile("plan_food_list.json")
        if (planFoodStr.isNotEmpty()) {
            val type = object: TypeToken<MutableList<PlanFoodModel>>(){}.type
            try {
                result.addAll(Gson().fromJson(planFoodStr, type))
                // Reads foodList, which init has already assigned at this point.
                for (item in foodList) {
                    foodById[item.id] = item
                }
            } catch (e: Exception) {
                AppLogger.logError(e.stackTraceToString())
            }
        }
        return result
    }

}

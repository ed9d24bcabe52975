/*
 * Lists meals as rows, where each item is a list of food ids. A row looks the ids up in FoodCache,
 * shows the meal title and summed calories, and nests a FoodItemAdapter listing the foods that
 * were found.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.FoodCache
import app.util.ImageLoader
import com.mirenex.rockfitness.databinding.ItemFoodDetailBinding
import com.mirenex.rockfitness.databinding.ItemFoodItemBinding
import com.mirenex.rockfitness.model.food.FoodModel

/**
 * 每日食谱: 每行一餐 (早餐、午餐、晚餐), 行内列出这一餐的食物
 */
class FoodListAdapter(context: Context, foods: MutableList<MutableList<String>>) :
    BaseBindingAdapter<ItemFoodDetailBinding, MutableList<String>>(context, foods) {

    private val meals = arrayOf("早餐", "午餐", "晚餐")

    @SuppressLint("SetTextI18n")
    override fun convert(binding: ItemFoodDetailBinding, item: MutableList<String>, position: Int) {
        // The first three rows take the breakfast, lunch and dinner titles; position 3 and every
        // later row get the extra-meal title.
        binding.tvTitle.text = if (position < meals.size) meals[position] else "加餐"
        // 食物id在缓存中找不到时跳过
        val foodList = item.mapNotNull { FoodCache.getFood(it) }
        // A heat value that is not a whole number counts as zero. For example, heats "120", "1.5"
        // and "80" sum to 200.
        val heat = foodList.sumOf { it.heat.toIntOrNull() ?: 0 }
        binding.tvCalorie.text = "${heat}千卡"
        // A new nested adapter and layout manager are set on each bind, so a recycled row drops
        // the previous meal's foods.
        binding.recycler.adapter = FoodItemAdapter(context, foodList)
        binding.recycler.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 一餐中的单项食物: 图片、名称、分量、热量
     */
    class FoodItemAdapter(context: Context, foods: List<FoodModel>) :
        BaseBindingAdapter<ItemFoodItemBinding, FoodModel>(context, foods) {

        @SuppressLint("SetTextI18n")
        override fun convert(binding: ItemFoodItemBinding, item: FoodModel, position: Int) {
            ImageLoader.loadImage(item.img_url, binding.ivImg)
            binding.tvName.text = item.name
            binding.tvNumber.text = item.number
            binding.tvCalorie.text = "${item.heat}千卡"
        }
    }
}

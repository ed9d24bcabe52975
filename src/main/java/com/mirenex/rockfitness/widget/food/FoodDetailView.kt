/*
 * Compound view that shows one daily meal plan from FoodCache: the list of foods, their summed
 * calories, and the carbohydrate, protein and fat shares as progress bars, text and a ring-shaped
 * pie chart. Every constructor inflates the binding into this layout, and setData must then be
 * called with a plan id to fill it. Shares arrive as fraction strings and are scaled by 100 for
 * every display.
 */
package com.mirenex.rockfitness.widget.food

import adapter.FoodListAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.databinding.ViewFoodDetailBinding
import app.data.cache.FoodCache
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 食物详情
 */
class FoodDetailView : LinearLayout {
    var mContext: Context? = null
    lateinit var v: ViewFoodDetailBinding

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Turns a fraction string into a one-decimal percentage, so "0.456" prints "45.6". It uses the
     * default locale, so the decimal separator may be a comma, and it throws NumberFormatException
     * on non-numeric input.
     */
    private fun formatPercent(percent: String): String {
        val p = percent.toFloat() * 100
        // 格式化成1位小数
        return String.format("%.1f", p)
    }

    /**
     * 渲染吃了啥
     */
    @SuppressLint("SetTextI18n")
    fun setData(id: String) {
        // Requires the id to exist in FoodCache; a null result throws here.
        val dailyFood = FoodCache.getDailyFood(id)!!
        // 渲染食谱
        val foodsArray = dailyFood.foods
        // foods is nested: each inner group holds food ids, and the loop below looks each one up
        // in FoodCache.
        val adapter = FoodListAdapter(context, foodsArray)
        v.recycler.adapter = adapter
        val lm = LinearLayoutManager(mContext)
        v.recycler.layoutManager = lm
        // 渲染总热量
        var globalHeat = 0
        // Sums heat over every id in every group. Ids missing from the cache or with a null heat
        // add 0; for example, two groups holding foods of 120 and 85 give 205.
        for (array in foodsArray) {
            for (food in array) {
                val foodModel = FoodCache.getFood(food)
                // 累加热量
                globalHeat += foodModel?.heat?.toInt() ?: 0
            }
        }
        v.tvCoralie.text = "食谱总热量：$globalHeat" + "千卡"
        // 每日摄入
        val carbohydrate = dailyFood.carbohydrate
        val protein = dailyFood.protein
        val fat = dailyFood.fat
        // 设置进度条
        v.pb1.progress = (carbohydrate.percent.toFloat() * 100).toInt()
        v.pb2.progress = (protein.percent.toFloat() * 100).toInt()
        v.pb3.progress = (fat.percent.toFloat() * 100).toInt()
        // 设置文字
        v.tv1.text = "碳水" + formatPercent(carbohydrate.percent) + "%，" + carbohydrate.number + "g"
        v.tv2.text = "蛋白质" + formatPercent(protein.percent) + "%，" + protein.number + "g"
        v.tv3.text = "脂肪" + formatPercent(fat.percent) + "%，" + fat.number + "g"

        // 渲染饼状图
        val entries = ArrayList<PieEntry>()
        // Slices use the same scaled values, and the colors below follow the same order:
        // carbohydrate blue, protein green, fat red.
        entries.add(PieEntry(carbohydrate.percent.toFloat() * 100))
        entries.add(PieEntry(protein.percent.toFloat() * 100))
        entries.add(PieEntry(fat.percent.toFloat() * 100))
        val colors = ArrayList<Int>()
        colors.add(App.context.resources.getColor(R.color.blue))
        colors.add(App.context.resources.getColor(R.color.green))
        colors.add(App.context.resources.getColor(R.color.red))

        // The data set has a null label; the legend is hidden anyway.
        val pieDataSet = PieDataSet(entries, null)
        pieDataSet.setSliceSpace(8f)
        pieDataSet.setColors(colors)
        val pieData = PieData(pieDataSet)
        pieData.setValueTextColor(App.context.resources.getColor(R.color.white))
        pieData.setValueTextSize(10f)
        // The formatter returns an empty string, so no slice values are drawn even though a text
        // color and size are set.
        pieData.setValueFormatter(EmptyValueFormatter())
        v.peiChart.setHoleColor(Color.WHITE)
        // 空心的半径
        v.peiChart.setHoleRadius(60f)
        // 不使用百分比
        v.peiChart.setUsePercentValues(false)
        // 不在HoleRadius下绘制扇区
        v.peiChart.setDrawSlicesUnderHole(false)
        // 可点击
        v.peiChart.setTouchEnabled(true)
        // 绘制中心空洞
        v.peiChart.setDrawHoleEnabled(true)
        // 隐藏Legend
        val legend = v.peiChart.getLegend()
        legend.setEnabled(false)
        val description = Description()
        description.setText("")
        v.peiChart.setDescription(description)
        v.peiChart.setCenterText("营养成分")
        v.peiChart.setCenterTextColor(App.context.resources.getColor(R.color.white))
        // 中心文字的大小
        v.peiChart.setCenterTextSize(12f)
        // invalidate forces a redraw with the new data.
        v.peiChart.setData(pieData)
        v.peiChart.invalidate()
    }

    private fun initView(context: Context?) {
        // attachToRoot true adds the inflated layout as a child of this LinearLayout.
        v = ViewFoodDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 不显示数值标签
     */
    internal class EmptyValueFormatter : ValueFormatter() {
        /**
         * Called when a value (from labels inside the chart) is formatted before being drawn.
         *
         * @param value the value to be formatted  报表显示的数据
         * @return 报表格式化值转换的 方式
         */
        override fun getFormattedValue(value: Float): String {
            return ""
        }
    }
}

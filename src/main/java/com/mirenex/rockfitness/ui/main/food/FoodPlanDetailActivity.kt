/*
 * Shows one food plan picked from FoodCache by the position extra: a header image and title, a
 * horizontal strip of its recipes, and a FoodView for the chosen recipe. start loads the first
 * recipe, and tapping another marks it selected in the adapter and loads it instead. The title bar
 * and the title fade in with scrolling, driven by the height measured after layout. Tapping tvDesc
 * opens FoodDescActivity with the same position, so that page looks up the same plan.
 */
package com.mirenex.rockfitness.ui.main.food

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.FoodCache
import app.util.ImageLoader
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityFoodPlanDetailBinding
import com.mirenex.rockfitness.model.food.PlanFoodModel
import plan.adapters.PlanDayAdapter as PlanDailyAdapter

class FoodPlanDetailActivity : BaseActivity<BaseViewModel,ActivityFoodPlanDetailBinding >() {

    private var planDailyAdapter: PlanDailyAdapter? = null

    private var pos = 0
    private var height:Int=0
    private lateinit var planFoodModel: PlanFoodModel

    override fun initView() {

        pos = intent.getIntExtra("position", 0);
        planFoodModel = FoodCache.getPlanFood(pos)

        // 背景
        ImageLoader.loadImage(planFoodModel.detail_img, v.ivTitle)
        v.tvTitle.text=planFoodModel.title

        val recipes = planFoodModel.recipes
        // The adapter gets the plan's own recipes list, so click positions index straight into
        // planFoodModel.recipes.
        planDailyAdapter = PlanDailyAdapter(mContext, recipes, 0)
        v.recycler.adapter = planDailyAdapter
        v.recycler.layoutManager = LinearLayoutManager(mContext).apply {
            orientation=LinearLayoutManager.HORIZONTAL
        }

        // Each tap updates both the adapter's selection and the FoodView. For example, tapping the
        // third item shows recipes[2].
        planDailyAdapter?.setOnItemClickListener { position ->
            planDailyAdapter?.setSelectedPosition(position)
            // 展示
            val recipe = planFoodModel.recipes[position]
            v.foodView.setData(recipe)
        }
    }

    override fun start() {
        // 初始化展示第一个
        val recipe = planFoodModel.recipes[0]
        v.foodView.setData(recipe)

    }

    override fun initEvent() {
        super.initEvent()
        v.titleBar.background.alpha=0
        setTitleAlpha(0)
        v.ivTitle.post {
            // The banner height is known only after layout, so this sets the fade distance to that
            // height minus 400. It stays 0 until this runs.
            height=v.ivTitle.height-400
        }

        v.root.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.titleBar.background != null) {
                // Linear alpha over the first height pixels, e.g. height 500 and scrollY 250 give
                // 127; capped at 255 past height, and 0 at the top even while height is 0.
                val i = if (scrollY > height) 255 else scrollY * 255 / maxOf(height, 1)

                Log.e("tag","height = " + height  + ", scrollY = " + scrollY + ", i = " + i)
                v.titleBar.background.alpha = i
                setTitleAlpha(i)
            }
        }

        // 左上角返回按钮
        v.ivBack.setOnClickListener{
            finish()
        }

        v.tvDesc.setOnClickListener{
            val intent = Intent(mContext,FoodDescActivity::class.java)
            // Passes pos rather than the model, so FoodDescActivity reloads the same plan from
            // FoodCache.
            intent.putExtra("position",pos)
            startActivity(intent)
        }
    }

    /**
     * Tints the plan title with colorTitle's RGB at alpha i, replacing the plain text set in
     * initView. i is 0 at the top and 255 once the scroll passes height.
     */
    private fun setTitleAlpha(i: Int) {
        val oldStrSpan = SpannableString(planFoodModel.title)
        val old = resources.getColor(R.color.colorTitle)
        val red: Int = Color.red(old)
        val green: Int = Color.green(old)
        val blue: Int = Color.blue(old)
        val newColor = Color.argb(i, red, green, blue)
        val strSpan = ForegroundColorSpan(newColor)
        val span = oldStrSpan.apply {setSpan(strSpan, 0, planFoodModel.title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        v.tvTitle.text=span
    }

}

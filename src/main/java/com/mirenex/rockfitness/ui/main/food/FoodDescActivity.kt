/*
 * Shows the description page of one food plan, looked up in FoodCache by the position extra: a
 * loaded header image, the plan title and up to three titled text sections. initView fills the
 * sections. initEvent hides the title bar and the title, waits for layout to size the fade, then
 * sets both alphas on each scroll. setTitleAlpha reads planFoodModel, so initView must assign it
 * before initEvent calls setTitleAlpha.
 */
package com.mirenex.rockfitness.ui.main.food

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import app.data.cache.FoodCache
import app.util.ImageLoader
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityFoodDescBinding
import com.mirenex.rockfitness.model.food.PlanFoodModel

class FoodDescActivity : BaseActivity<BaseViewModel, ActivityFoodDescBinding>() {

    private var height: Int = 0

    private var pos = 0
    private lateinit var planFoodModel: PlanFoodModel

    override fun initView() {
        // When the extra is absent the position defaults to 0, so the plan at index 0 of FoodCache
        // is shown.
        pos = intent.getIntExtra("position", 0);
        planFoodModel = FoodCache.getPlanFood(pos)

        ImageLoader.loadImage(planFoodModel.detail_img, v.ivTitle)

        v.tvTitle.text = planFoodModel.title

        val foodInfo = planFoodModel.introduction;
        val planInfo = planFoodModel.advice;
        val planAttention = planFoodModel.attention;

        // The introduction always fills the first section, whatever the other two hold.
        v.llPart1.visibility = View.VISIBLE
        v.tvTitle1.text = foodInfo.title
        v.tvDesc1.text = foodInfo.content

        // With an empty advice title, the attention text moves up into the second section, and
        // llPart3 keeps the visibility the layout gives it. Otherwise advice goes second and
        // attention third.
        if (planInfo.title.isEmpty()) {
            v.llPart2.visibility = View.VISIBLE
            v.tvTitle2.text = planAttention.title
            v.tvDesc2.text = planAttention.content
        } else {
            v.llPart2.visibility = View.VISIBLE
            v.tvTitle2.text = planInfo.title
            v.tvDesc2.text = planInfo.content

            v.llPart3.visibility = View.VISIBLE
            v.tvTitle3.text = planAttention.title
            v.tvDesc3.text = planAttention.content
        }
    }

    override fun initEvent() {
        super.initEvent()
        v.titleBar.background.alpha = 0
        setTitleAlpha(0)

        v.ivTitle.post {
            // The fade distance is known only after layout: the image height minus 400. For
            // example, 1200 px gives 800. Until then it stays 0.
            height = v.ivTitle.height - 400
        }

        v.root.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val drawable = v.titleBar.background
            if (drawable != null) {
                // Maps scrollY linearly onto alpha 0 to 255 across height pixels, e.g. height 800
                // and scrollY 200 give 63; further scrolling stays at 255, and the top gives 0 even
                // while height is 0.
                val i = if (scrollY > height) 255 else scrollY * 255 / maxOf(height, 1)
                Log.e("tag", "height = $height, scrollY = $scrollY, i = $i")
                v.titleBar.background.alpha = i
                setTitleAlpha(i)
            }
        }

        // 左上角返回按钮
        v.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun start() {
    }

    /**
     * Applies the same fade as the bar to the plan title through a colorTitle span at the given
     * alpha. Alpha 0 makes the title invisible and 255 makes it opaque.
     */
    private fun setTitleAlpha(alpha: Int) {
        val oldStrSpan = SpannableString(planFoodModel.title)
        val titleColor = resources.getColor(R.color.colorTitle)
        val red = Color.red(titleColor)
        val green = Color.green(titleColor)
        val blue = Color.blue(titleColor)
        val newColor = Color.argb(alpha, red, green, blue)
        val colorSpan = ForegroundColorSpan(newColor)
        val spannableString =
            oldStrSpan.apply { setSpan(colorSpan, 0, planFoodModel.title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }

        v.tvTitle.text = spannableString
    }

}

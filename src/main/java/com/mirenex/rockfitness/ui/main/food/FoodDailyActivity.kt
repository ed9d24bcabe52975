/*
 * Shows a daily food recommendation page with a randomly chosen banner, a FoodView loaded from the
 * foodId extra, and a title bar that fades in as the page scrolls. initView fills the banner, the
 * title and the FoodView. initEvent makes the bar and the title transparent, measures the banner
 * after layout to get the fade distance, and on each scroll applies one alpha to both the bar and
 * setTitleAlpha. The height field is the state shared between the layout callback and the scroll
 * listener.
 */
package com.mirenex.rockfitness.ui.main.food

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityFoodDailyBinding
import kotlin.random.Random

class FoodDailyActivity : BaseActivity<BaseViewModel, ActivityFoodDailyBinding>() {

    private val title = "今日食谱推介"
    private var height: Int = 0

    override fun initView() {
        val foodId = intent.getStringExtra("foodId")
        // A missing or empty extra falls back to "0", so setData always receives a non-null id.
        val id = if (foodId.isNullOrEmpty()) "0" else foodId

        // 背景
        val isBoy = Random(System.currentTimeMillis()).nextBoolean()
        v.ivTitle.setImageResource(
            if (isBoy) R.drawable.boy_food_record_banner else R.drawable.girl_food_record_banner
        )

        v.tvTitle.text = title

        // 使用 FoodView 加载 foodId 对应的数据
        v.foodView.setData(id)
    }

    override fun initEvent() {
        super.initEvent()
        v.titleBar.background.alpha = 0
        setTitleAlpha(0)

        v.ivTitle.post {
            // This runs after layout, when the banner's height is known, and sets the fade
            // distance to that height minus 400. For example, 1000 px gives 600. Until it runs,
            // height stays 0.
            height = v.ivTitle.height - 400
        }

        v.root.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val drawable = v.titleBar.background
            if (drawable != null) {
                // Alpha grows linearly from 0 to 255 over the first height pixels of scroll, e.g.
                // height 600 and scrollY 300 give 127. Beyond height it is clamped to 255; at the top
                // it is 0 even while height is 0.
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
     * Rebuilds the title as a span in colorTitle's RGB at the given alpha (0 to 255), replacing
     * the plain text set in initView. Alpha 0 hides the text and 255 shows it opaque.
     */
    private fun setTitleAlpha(alpha: Int) {
        val oldStrSpan = SpannableString(title)
        val titleColor = resources.getColor(R.color.colorTitle)
        val red = Color.red(titleColor)
        val green = Color.green(titleColor)
        val blue = Color.blue(titleColor)
        val newColor = Color.argb(alpha, red, green, blue)
        val colorSpan = ForegroundColorSpan(newColor)
        val spannableString =
            oldStrSpan.apply { setSpan(colorSpan, 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }

        v.tvTitle.text = spannableString
    }

}

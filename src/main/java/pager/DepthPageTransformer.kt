/*
 * Page transformer for ViewPager2. It leaves the current and outgoing pages untouched and makes
 * the page coming in from the right hold still, shrink and fade beneath them.
 */
package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 翻页景深效果: 左侧页面正常移出, 右侧页面缩小淡入; 范围外的页面复原, 直接切换标签时不会留下透明页面
 */
class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            position <= 0f || position >= 1f -> {
                page.alpha = 1f
                page.translationX = 0f
                page.translationZ = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                page.alpha = 1f - position
                // 抵消默认的滑动, 让页面留在原地
                page.translationX = page.width * -position
                // A Z of -1 keeps the incoming page behind the current page, which stays at 0.
                page.translationZ = -1f
                // At position 0.5, scale is 0.75 + 0.25 × 0.5 = 0.875 and alpha is 0.5. Nearer 1,
                // scale approaches 0.75 and alpha approaches 0.
                val scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - abs(position))
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}

/*
 * Builds fixed-aspect layout params sized from the screen. On screens that
 * CourseTagRenderer.isLargeScreen reports as large, widths are fixed dp values converted with
 * dpToPx; otherwise they follow the screen width in pixels. Heights are derived from the width, so
 * the ratio holds on every device.
 */
package app.util

import android.content.Context
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.mirenex.rockfitness.app.App

/**
 * 布局参数工厂类，封装Layout Parameter创建逻辑
 */
object LayoutParamsFactory {

    /**
     * 创建一个RelativeLayout.LayoutParams实例，根据屏幕大小调整布局大小
     */
    fun createRelativeLayoutParams(): RelativeLayout.LayoutParams {
        val width: Int = if (CourseTagRenderer.isLargeScreen()) {
            dpToPx(525f) // 适配大屏宽度
        } else {
            getScreenWidth(App.context) // 使用屏幕宽度
        }

        // A 1080 px wide screen gives 1080 × 0.56 = 604.8, truncated to 604 px.
        val height = (width * 0.56).toInt() // 设置高度比例为宽度的0.56倍
        return RelativeLayout.LayoutParams(width, height)
    }

    /**
     * 创建一个LinearLayoutCompat.LayoutParams实例，根据屏幕大小和边距调整布局大小
     */
    fun createLinearLayoutParams(): LinearLayoutCompat.LayoutParams {
        val screenWidthPx: Int

        if (CourseTagRenderer.isLargeScreen()) {
            screenWidthPx = dpToPx(458f)
        } else {
            // At density 3, a 1080 px screen loses dpToPx(40) = 120 px, leaving 960 px.
            screenWidthPx = getScreenWidth(App.context) - dpToPx(40f)
        }

        // A width of 960 px gives 960 × 0.2477… = 237.8, truncated to 237 px.
        val height = (screenWidthPx * 0.24770642201834864).toInt()
        val layoutParams = LinearLayoutCompat.LayoutParams(screenWidthPx, height)
        layoutParams.setMargins(0,
            if (CourseTagRenderer.isLargeScreen()) dpToPx(50f) else dpToPx(40f), 0, 0)

        return layoutParams
    }

    /**
     * 将dp转换为px
     */
    fun dpToPx(dp: Float): Int {
        val scale = App.context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 = 28
        // px.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 获取屏幕宽度（像素）
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

}

package adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks and fades the side cards of a ViewPager2 whose RecyclerView has side padding and
 * clipToPadding off, so the neighbours peek in beside the current card.
 */
class CardPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Clamped so pages one or more positions away stay at the minimum. Position 0.5 gives
        // scale 0.925 and alpha 0.8; 1 or beyond gives 0.85 and 0.6.
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - 0.15f * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.4f * offset
    }
}

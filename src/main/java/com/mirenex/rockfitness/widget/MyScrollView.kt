/*
 * A NestedScrollView that enlarges the first view inside its first child while the user drags
 * downward at the top of the scroll, then animates it back on release. onFinishInflate finds that
 * view. onTouchEvent records its size on the first touch, scales finger travel by scrollRate into
 * extra width for setZoom, and on release calls restoreZoom. restoreZoom's ValueAnimator feeds
 * each value back into setZoom through the companion callback. originalWidth, originalHeight and
 * pulling are the state shared across touch events.
 */
package com.mirenex.rockfitness.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

@SuppressLint("ViewConstructor")
class MyScrollView : NestedScrollView {
    /**
     * Set by findZoomView after inflation; every touch event dereferences it, so it must be
     * non-null before the first touch.
     */
    var zoomView: View? = null
    /**
     * Unzoomed size, captured lazily in onTouchEvent. Zero means not yet captured, and setZoom
     * does nothing until both are positive.
     */
    private var originalWidth: Int = 0
    private var originalHeight: Int = 0
    private var touchStartY = 0f
    /**
     * True once a downward drag has started zooming, so later moves keep measuring from the same
     * touchStartY.
     */
    private var pulling = false
    /**
     * Fraction of finger travel turned into extra width. replyRate is milliseconds of restore
     * animation per pixel of extra width.
     */
    var scrollRate = 0.3f
    var replyRate = 0.5f

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * scale is extra width in pixels. Height grows by the same ratio to keep the aspect, and a
     * negative left margin of half the added width keeps the view centred. Example: 1000x500 with
     * scale 200 gives 1200x600 and a left margin of -100.
     */
    private fun setZoom(scale: Float) {
        if (originalWidth <= 0 || originalHeight <= 0) {
            return
        }
        val layoutParams = zoomView!!.layoutParams
        layoutParams.width = (originalWidth + scale).toInt()
        layoutParams.height = (originalHeight * ((originalWidth + scale) / originalWidth)).toInt()
        (layoutParams as MarginLayoutParams).setMargins(
            -(layoutParams.width - originalWidth) / 2,
            0,
            0,
            0
        )
        zoomView!!.layoutParams = layoutParams
    }

    fun findZoomView() {
        overScrollMode = OVER_SCROLL_NEVER
        // Takes the first child of the first child. The cast throws if the first child is not a
        // ViewGroup.
        if (getChildAt(0) != null) {
            val container: View = getChildAt(0)
            if ((container as ViewGroup).getChildAt(0) != null) {
                zoomView = container.getChildAt(0)
            }
        }
    }

    fun restoreZoom() {
        // The current extra width is read from the last measured width. It animates down to 0 over
        // maxZoom * replyRate ms, so 200 px at 0.5 takes 100 ms.
        val maxZoom = zoomView!!.measuredWidth - originalWidth
        val animator = ValueAnimator.ofFloat(maxZoom.toFloat(), 0f).setDuration(
            (maxZoom * replyRate).toLong()
        )
        animator.addUpdateListener { onZoomAnimationUpdate(this, it) }
        animator.start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findZoomView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Size is only known after layout, so it is captured on the first touch, not at inflation.
        if (originalWidth <= 0 || originalHeight <= 0) {
            originalWidth = zoomView!!.measuredWidth
            originalHeight = zoomView!!.measuredHeight
        }
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (!pulling) {
                    // A pull can start only when scrolled to the very top. Until then touchStartY
                    // follows each move, so the pull is measured from where the downward drag
                    // began.
                    if (scrollY == 0) {
                        touchStartY = ev.y
                    } else {
                        return super.onTouchEvent(ev)
                    }
                }
                // Example: the finger is 300 px below the start and scrollRate is 0.3, giving 90
                // px of extra width.
                val moveY = (ev.y - touchStartY) * scrollRate
                val s = moveY.toInt()
                // Upward movement below the start point is handed to normal scrolling; pulling is
                // left as it was.
                return if (s >= 0) {
                    pulling = true
                    setZoom(s.toFloat())
                    true
                } else {
                    super.onTouchEvent(ev)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                val maxZoom: Float = (zoomView!!.measuredWidth - originalWidth).toFloat()
                // Animates back only if the view is still wider than its original; otherwise the
                // release goes to normal scroll handling.
                if (maxZoom > 0) {
                    restoreZoom()
                } else {
                    return super.onTouchEvent(ev)
                }
            }
        }
        // Every other action, including ACTION_DOWN, is consumed here without reaching the
        // superclass.
        return true
    }

    companion object {
        /**
         * Applies each animated value as the extra width, shrinking the view step by step to its
         * original size.
         */
        fun onZoomAnimationUpdate(scrollView: MyScrollView, animation: ValueAnimator) {
            val zoom = animation.animatedValue as Float
            scrollView.setZoom(zoom)
        }
    }
}

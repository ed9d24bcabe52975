// Stand-in for zhpan's IndicatorView (a library the registry does not serve): a View that draws
// one dot per page of a ViewPager2 and a slider in the checked colour that follows the pager as it
// scrolls. Slide modes: 0 normal (jumps), 2 smooth, 3 worm (stretches); styles: 0 circle, 2 dash,
// 4 round rect.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.roundToInt

class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val sliderWidth = dp(8f)
    private val sliderGap = dp(8f)
    private var normalColor = Color.parseColor("#8C18171C")
    private var checkedColor = Color.parseColor("#8C6C6D72")
    private var slideMode = 0
    private var style = 0
    private var pageSize = 0
    private var currentPosition = 0
    private var pageOffset = 0f
    private var pager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPosition = position
            pageOffset = if (slideMode == 0) 0f else positionOffset
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            if (slideMode == 0 || pager?.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                currentPosition = position
                pageOffset = 0f
                invalidate()
            }
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshPageSize()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshPageSize()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshPageSize()
    }

    fun setSliderColor(normalColor: Int, checkedColor: Int): IndicatorView {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        return this
    }

    fun setSlideMode(mode: Int): IndicatorView {
        slideMode = mode
        return this
    }

    fun setIndicatorStyle(style: Int): IndicatorView {
        this.style = style
        return this
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager?.adapter?.unregisterAdapterDataObserver(dataObserver)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        viewPager.adapter?.registerAdapterDataObserver(dataObserver)
        currentPosition = viewPager.currentItem
        pageOffset = 0f
        refreshPageSize()
    }

    private fun refreshPageSize() {
        pageSize = pager?.adapter?.itemCount ?: 0
        currentPosition = currentPosition.coerceIn(0, maxOf(0, pageSize - 1))
        requestLayout()
        invalidate()
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    private fun dotHeight() = if (style == 2) sliderWidth / 2f else sliderWidth

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (pageSize * sliderWidth + maxOf(0, pageSize - 1) * sliderGap).roundToInt() + paddingLeft + paddingRight
        val h = dotHeight().roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize <= 1) return
        val total = pageSize * sliderWidth + (pageSize - 1) * sliderGap
        val left = (width - total) / 2f
        val top = (height - dotHeight()) / 2f
        val step = sliderWidth + sliderGap
        paint.color = normalColor
        for (i in 0 until pageSize) drawDot(canvas, left + i * step, left + i * step + sliderWidth, top)
        paint.color = checkedColor
        val start = left + currentPosition * step
        val last = currentPosition >= pageSize - 1
        // Any slide mode other than 0 and 3, including zhpan's scale (4) and colour (5) modes,
        // takes the last branch and moves like smooth mode (2).
        when {
            pageOffset == 0f || last -> drawDot(canvas, start, start + sliderWidth, top)
            slideMode == 3 -> {
                // the worm's head runs ahead in the first half, its tail catches up in the second
                val head = start + sliderWidth + step * minOf(1f, pageOffset * 2f)
                val tail = start + step * maxOf(0f, pageOffset * 2f - 1f)
                drawDot(canvas, tail, head, top)
            }
            else -> drawDot(canvas, start + step * pageOffset, start + step * pageOffset + sliderWidth, top)
        }
    }

    private fun drawDot(canvas: Canvas, l: Float, r: Float, top: Float) {
        rect.set(l, top, r, top + dotHeight())
        val radius = when (style) {
            2 -> 0f
            4 -> dotHeight() / 4f
            else -> dotHeight() / 2f
        }
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}

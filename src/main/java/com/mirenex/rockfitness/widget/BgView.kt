/*
 * Paints a fixed backdrop across the view's full width: a filled band from the top down to the
 * header height, then four evenly spaced horizontal rules. The first three rules are dashed and
 * the last is solid in the highlight colour. Sizes and colours are read once from resources, so
 * onDraw replays the same shapes and never uses the view's height.
 */
package com.mirenex.rockfitness.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mirenex.rockfitness.R

/**
 * The only constructor needs a non-null AttributeSet, such as layout inflation supplies.
 */
class BgView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var lineOffset: Float = 0f
    private var lineGap: Float = 0f
    private var headerHeight: Float = 0f

    private var dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        lineOffset = context.resources.getDimensionPixelSize(R.dimen.draw_line_offset_y)
            .toFloat()
        lineGap =
            context.resources.getDimensionPixelSize(R.dimen.draw_line_gap_y).toFloat()
        headerHeight = context.resources.getDimensionPixelSize(R.dimen.header_height).toFloat()

        dashPaint.color = context.getColor(R.color.bg_gray)
        dashPaint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.one_dp).toFloat()
        // The dash pattern draws ten pixels, skips ten, and starts ten pixels into the pattern.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 10f)

        highlightPaint.color = context.getColor(R.color.pink)
        highlightPaint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.one_dp).toFloat()

        fillPaint.color = context.getColor(R.color.bg_transparent)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(0f, 0f, width.toFloat(), headerHeight, fillPaint)
        canvas.drawLine(0f, lineOffset, width.toFloat(), lineOffset, dashPaint)
        canvas.drawLine(0f, lineOffset + lineGap, width.toFloat(), lineOffset + lineGap, dashPaint)
        canvas.drawLine(0f, lineOffset + lineGap*2, width.toFloat(), lineOffset + lineGap*2, dashPaint)
        // Rules sit at lineOffset plus zero to three gaps; for example, offset 40 and gap 20 put
        // dashed rules at y = 40, 60 and 80 and the solid rule at 100.
        canvas.drawLine(0f, lineOffset + lineGap*3, width.toFloat(), lineOffset + lineGap*3, highlightPaint)
    }
}

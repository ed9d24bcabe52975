/*
 * Draws a fixed ruled background: a filled box at the top, three dashed horizontal lines and a
 * solid line beneath them, each spanning the full width. Sizes and colours are read from resources
 * once in the constructor, and onDraw only uses those stored values.
 */
package com.mirenex.rockfitness.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mirenex.rockfitness.R

class RecordView : View {
    var dashPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var boxPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var checked = false

    /**
     * Vertical layout: the first dashed line sits at firstLineOffset, and each following line is
     * lineSpacing lower. The box runs from the top down to boxHeight.
     */
    private val firstLineOffset: Float
    private val lineSpacing: Float
    private val boxHeight: Float

    /**
     * The only constructor requires an AttributeSet, so the view is created through layout
     * inflation or with explicit attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        firstLineOffset =
            context.resources.getDimensionPixelSize(R.dimen.calen_item_height).toFloat()
        lineSpacing =
            context.resources.getDimensionPixelSize(R.dimen.calen_item_offset).toFloat()
        boxHeight = context.resources.getDimensionPixelSize(R.dimen.dp_40).toFloat()
        dashPaint.color = context.getColor(R.color.color_dlg_ect_pr)
        dashPaint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.dp_1).toFloat()
        // Dashes are 10 px drawn, 10 px gap, with no phase offset.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        linePaint.color = context.getColor(R.color.color_theme)
        linePaint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.dp_1).toFloat()
        boxPaint.color = context.getColor(R.color.color_FFF1E1)
    }
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制顶部背景框
        canvas.drawRect(0f, 0f, width.toFloat(), boxHeight, boxPaint)

        // 绘制虚线
        canvas.drawLine(0f, firstLineOffset, width.toFloat(), firstLineOffset, dashPaint)
        // Example: with offset 60 and spacing 40, the dashed lines fall at 60, 100 and 140, and
        // the solid line at 180. The box is drawn first, so any line inside it is painted over it.
        canvas.drawLine(0f, firstLineOffset + lineSpacing, width.toFloat(), firstLineOffset + lineSpacing, dashPaint)
        canvas.drawLine(0f, firstLineOffset + lineSpacing * 2, width.toFloat(), firstLineOffset + lineSpacing * 2, dashPaint)

        // 绘制底部实线
        canvas.drawLine(0f, firstLineOffset + lineSpacing * 3, width.toFloat(), firstLineOffset + lineSpacing * 3, linePaint)
    }

}

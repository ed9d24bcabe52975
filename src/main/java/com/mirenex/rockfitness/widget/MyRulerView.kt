/*
 * Draws a horizontal ruler with values rising from minValue at the left, and lets the user drag or
 * fling it under a fixed vertical centre line to pick a whole-number value. offset, kept between
 * minOffset and 0 by updateValue and settleValue, is the only scroll state. Drag steps and
 * Scroller frames pass through updateValue; a release snaps through settleValue and starts a
 * fling, whose frames computeScroll replays the same way. When setStartValue gives a positive
 * start value, onDraw also shades the ticks between that start and the current value. Both update
 * paths report the value, truncated to an integer, to the listener.
 */
package com.mirenex.rockfitness.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import com.mirenex.rockfitness.R
import app.util.CourseTagRenderer
import kotlin.math.abs

class MyRulerView : View {
    private var velocityTracker: VelocityTracker? = null
    private var textChangedListener: ((String) -> Unit)? = null
    /**
     * Reference value for the shaded band in onDraw; 0 or less turns the band off.
     */
    private var startValue: Float = 0F
    private var selectedX: Float = 0F
    private var width = 0
    private var height = 0
    private var tickCount = 0
    private var minOffset = 0
    /**
     * Pixel shift of tick 0 from the centre line: 0 puts minValue under the line, minOffset puts
     * maxValue there.
     */
    private var offset = 0F
    /**
     * Last x seen, a touch coordinate or a Scroller position; scrollDelta is the change from it.
     */
    private var lastTouchX = 0
    private var scrollDelta = 0
    private var maxValue = 250f
    private var minValue = 80f
    /**
     * Holds ten times the given step after setRange; the value formulas divide by 10 again.
     */
    private var step = 1f
    private var scaleSpacing = 8f
    private var bigTickLength = 40f
    private var midTickLength = 30f
    private var smallTickLength = 20f
    private var scaleStrokeWidth = 1f
    private var centerStrokeWidth = 4f
    private var scaleColor = 0
    private var centerColor = 0
    private var currentValue = 0f
    private var textColor = 0
    private var textSize = 0f
    /**
     * Gap between the tick baseline and the label baseline; set from the textMarginTop attribute.
     */
    private var bottomMargin = 0f
    private var textMargin = 0f
    private var centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scalePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scroller: Scroller? = null
    private var minFlingVelocity = 0

    /**
     * Defaults are adjusted first, attributes override them, then paints and setRange use the
     * final values; textMargin becomes 10.5 and no attribute overrides it.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        scaleColor = context.getColor(R.color.black_30)
        centerColor = context.getColor(R.color.teal_200)
        currentValue = 100f
        textColor = context.getColor(R.color.black_50)
        textSize = 35f
        bottomMargin = 20f
        textMargin = 10f
        scaleSpacing = scaleSpacing.roundToPixel()
        scaleStrokeWidth = scaleStrokeWidth.roundToPixel()
        midTickLength = midTickLength.roundToPixel()
        smallTickLength = smallTickLength.roundToPixel()
        textMargin = textMargin.roundToPixel()
        scroller = Scroller(context)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyRulerView)
        maxValue = typedArray.getFloat(R.styleable.MyRulerView_maxValue, maxValue)
        minValue = typedArray.getFloat(R.styleable.MyRulerView_minValue, minValue)
        step = typedArray.getFloat(R.styleable.MyRulerView_perValue, step)
        scaleSpacing = typedArray.getDimension(R.styleable.MyRulerView_lineSpaceWidth, scaleSpacing)
        currentValue = typedArray.getFloat(R.styleable.MyRulerView_selectorValue, currentValue)
        bigTickLength = typedArray.getDimension(R.styleable.MyRulerView_lineMaxHeight, bigTickLength)
        midTickLength = typedArray.getDimension(R.styleable.MyRulerView_lineMidHeight, midTickLength)
        smallTickLength = typedArray.getDimension(R.styleable.MyRulerView_lineMinHeight, smallTickLength)
        scaleStrokeWidth = typedArray.getDimension(R.styleable.MyRulerView_lineWidth, scaleStrokeWidth)
        scaleColor = typedArray.getColor(R.styleable.MyRulerView_lineColor, scaleColor)
        textColor = typedArray.getColor(R.styleable.MyRulerView_textColor, textColor)
        textSize = typedArray.getDimension(R.styleable.MyRulerView_textSize, textSize)
        bottomMargin = typedArray.getDimension(R.styleable.MyRulerView_textMarginTop, bottomMargin)
        typedArray.recycle()
        minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        initPaints()
        setRange(currentValue, maxValue, minValue, step)
    }

    /**
     * Moves offset by the negated delta and clamps it, stopping any fling at either end.
     */
    private fun updateValue() {
        offset -= scrollDelta
        if (offset <= minOffset) {
            offset = minOffset.toFloat()
            scrollDelta = 0
            scroller!!.forceFinished(true)
        } else if (offset >= 0) {
            offset = 0f
            scrollDelta = 0
            scroller!!.forceFinished(true)
        }
        // The value is minValue plus the whole spacings scrolled times the original step, e.g.
        // offset -170 with spacing 8.5 and step 1 gives 80 + 20 = 100.
        currentValue = minValue + Math.round(abs(offset) * 1f / scaleSpacing) * step /10
        // toInt truncates, so 100.5 is reported as "100".
        textChangedListener?.invoke(currentValue.toInt().toString())
        // Runs on every drag step and fling frame, but not in settleValue.
        CourseTagRenderer.vibrate(5)
        postInvalidate()
    }

    //此方法主要是吸附功能。
    private fun settleValue() {
        // Clamps, rounds to the nearest tick, then rebuilds offset from that value, e.g. -174 with
        // spacing 8.5 rounds to 20 spacings and returns to -170.
        offset -= scrollDelta
        if (offset <= minOffset) {
            offset = minOffset.toFloat()
        } else if (offset >= 0) {
            offset = 0f
        }
        // Zeroing matches the Scroller's start x of 0 in fling(), so the first computeScroll delta
        // is measured from it.
        lastTouchX = 0
        scrollDelta = 0
        currentValue = minValue + Math.round(abs(offset) * 1f / scaleSpacing) * step /10
        offset = (minValue - currentValue) *10/ step * (scaleSpacing)
        textChangedListener?.invoke(currentValue.toInt().toString())
        postInvalidate()
    }

    /**
     * Velocity is in pixels per second; a fast enough release starts an unbounded Scroller at x 0,
     * and updateValue's clamping ends it at the ruler's ends.
     */
    private fun fling() {
        velocityTracker?.computeCurrentVelocity(1000)
        val velocityX = velocityTracker!!.xVelocity
        if (abs(velocityX) > minFlingVelocity) {
            scroller!!.fling(0, 0, velocityX.toInt(), 0, Int.MIN_VALUE, Int.MAX_VALUE, 0, 0)
        }
    }

    /**
     * Runs during draws while the Scroller is active: each frame applies the x change since
     * lastTouchX, updateValue's postInvalidate requests the next frame, and the frame landing on
     * the final x snaps through settleValue.
     */
    override fun computeScroll() {
        super.computeScroll()
        val scroller = scroller
        if (scroller!!.computeScrollOffset()) {
            val currentX = scroller.getCurrX()
            if (currentX == scroller.getFinalX()) {
                settleValue()
            } else {
                val x = scroller.getCurrX()
                scrollDelta = lastTouchX - x
                updateValue()
                lastTouchX = x
            }
        }
    }

    private fun initPaints() {
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.typeface = Typeface.DEFAULT_BOLD
        scalePaint.color = scaleColor
        scalePaint.strokeWidth = scaleStrokeWidth
        centerLinePaint.color = centerColor
        centerLinePaint.strokeWidth = centerStrokeWidth
    }

    private fun setRange(
        currentValue: Float,
        maxValue: Float,
        minValue: Float,
        step: Float
    ) {
        this.currentValue = currentValue
        this.maxValue = maxValue
        this.minValue = minValue
        this.step = step*10
        // With max 250, min 80 and step 1 the stored step is 10, giving tickCount 171 and
        // minOffset -(170 * spacing).
        tickCount = (((maxValue * 10) - (minValue * 10)) / this.step).toInt() + 1
        minOffset = (-(tickCount - 1) * scaleSpacing).toInt()
        // E.g. (80 - 100) / 10 * 8.5 * 10 = -170 puts a currentValue of 100 on the centre line.
        offset = (minValue - currentValue)/ this.step *(scaleSpacing)*10
        invalidate()
        visibility = VISIBLE
    }

    /**
     * Tick i sits at centerX + offset + i * scaleSpacing with mark minValue + i * step truncated
     * to an integer; off-view ticks are skipped and those within 35 spacings of either edge fade
     * by 7 alpha per spacing.
     */
    override fun onDraw(canvas: Canvas) {
        val centerX = width.div(2)
        super.onDraw(canvas)
        // the alpha carries over between ticks and only changes near both ends
        var alpha = 255
        (0 until tickCount).forEach {
            val left = (centerX + offset) + it * scaleSpacing
            if (left < 0f || left > getWidth()) {
                return@forEach
            }
            if (left <= 35f * scaleSpacing) {
                alpha = (7 * (left / scaleSpacing)).toInt()
            }
            if (left >= this.width - 35f * scaleSpacing) {
                alpha = (7 * ((this.width - left) / scaleSpacing)).toInt()
            }
            val markValue = (minValue + ((it * step)/10)).toInt()
            //尺子下面的分割线开始Y轴
            var startY = 0f
            val text = markValue.toString()
            val value = markValue.toFloat()
            // Baseline all ticks rise from, e.g. height 200 gives 200 - 20 - 10.5 = 169.5, with
            // labels below it at height - textMargin.
            val maxLength = ((this.height - bottomMargin) - textMargin)
            if (value == startValue) {
                selectedX = left
            }
            // Every tenth tick is long and labelled, its text centred on the tick by half the text
            // width; every fifth is medium, the rest short.
            if (it % 10 == 0) {
                startY = (maxLength - bigTickLength)
                scalePaint.color = context.getColor(R.color.black_30)
                textPaint.alpha = alpha
                canvas?.drawText(
                    text,
                    (left - (textPaint.measureText(text) / 2)),
                    this.height - textMargin,
                    textPaint
                )
            } else if (it % 5 == 0) {
                startY = maxLength - midTickLength
                scalePaint.color = context.getColor(R.color.color_999999)
            } else {
                startY = maxLength - smallTickLength
                scalePaint.color = context.getColor(R.color.color_999999)
            }
            // Set after the colour because setting a colour also replaces the paint's alpha.
            scalePaint.alpha = alpha
            canvas?.drawLine(left, startY, left, maxLength, scalePaint)
            // With a start value, the gap between each qualifying mark and its neighbour is filled
            // in teal at small-tick height, so the band spans from the current value to the start;
            // opacity is 30 plus 10 per unit from the start, capped at 100.
            if (startValue > 0f) {
                scalePaint.color = context.getColor(R.color.teal_200)
                // Marks from currentValue up to one below startValue fill the space to their
                // right, e.g. start 100 and current 95 shade marks 95 to 99 with alpha 80 down to
                // 40.
                if (startValue > currentValue) {
                    if (markValue < startValue.toInt() && currentValue.toInt() <= markValue) {
                        val alpha1 = (startValue - value) * 10 + 30
                        scalePaint.alpha = if (alpha1 > 100f) 100 else alpha1.toInt()
                        //向左
                        canvas?.drawRect(
                            left,
                            maxLength - smallTickLength,
                            left + scaleSpacing,
                            maxLength,
                            scalePaint
                        )
                    }
                } else if (startValue < currentValue) {
                    // Marks from startValue + 1 up to currentValue fill the space to their left,
                    // e.g. start 100 and current 103 shade 101 to 103 with alpha 40, 50 and 60.
                    if (markValue <= currentValue.toInt() && (startValue + 1).toInt() <= markValue) {
                        val alpha1 = (value - startValue) * 10 + 30
                        scalePaint.alpha = if (alpha1 > 100f) 100 else alpha1.toInt()
                        //向右
                        canvas?.drawRect(
                            left - scaleSpacing,
                            maxLength - smallTickLength,
                            left,
                            maxLength,
                            scalePaint
                        )
                    }
                }
            }
        }
        // The centre line runs from the top of the view down to the tick baseline.
        canvas?.drawLine(
            centerX.toFloat(),
            0f,
            centerX.toFloat(),
            height- bottomMargin - textMargin,
            centerLinePaint
        )
    }

    /**
     * Stores the size used by onDraw; a zero or negative size keeps the previous values.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) {
            return
        }
        width = w
        height = h
    }

    /**
     * ACTION_DOWN stops any fling and sets the reference x, ACTION_MOVE moves the ruler by the x
     * change, and UP or CANCEL snaps then may fling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        val x = event?.x?.toInt()

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        if (action == MotionEvent.ACTION_DOWN) {
            scroller?.forceFinished(true)
            lastTouchX = x!!
            scrollDelta = 0
        } else if (action == MotionEvent.ACTION_MOVE) {
            scrollDelta = lastTouchX - x!!
            updateValue()
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settleValue()
            fling()
            return false
        }
        // Updated after every handled event so the next move measures only its own step.
        lastTouchX = x!!
        return true
    }

    /**
     * Arguments come as max, min, current, step; setRange multiplies its step argument by ten.
     */
    fun setParams(maxValue: Float,minValue:Float,currentValue:Float,steValue:Float) {
        this.maxValue = maxValue
        this.minValue = minValue
        this.currentValue = currentValue
        this.step = steValue
        setRange(currentValue, maxValue, minValue, steValue)
    }

    /**
     * Adds half a pixel without truncating, so 10 becomes 10.5.
     */
    private fun Float.roundToPixel(): Float {
        return 1f * this + 0.5f
    }

    /**
     * Takes effect at the next redraw, since this does not invalidate.
     */
    fun setStartValue(startValue: Float) {
        this.startValue = startValue
    }

    /**
     * The listener gets the integer value as a string on every drag step, fling frame and snap.
     */
    fun setTextChangedListener(call: (String) -> Unit) {
        this.textChangedListener = call
    }
}

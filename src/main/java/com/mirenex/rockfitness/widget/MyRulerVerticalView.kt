/*
 * Draws a vertical ruler whose labels fall from maxValue at the top toward minValue, and lets the
 * user drag or fling it past a fixed horizontal centre line to pick a value. All scroll state is
 * offset, a pixel shift kept between minOffset and 0. Drag steps and Scroller frames both pass a
 * pixel delta through updateValue, which derives the value under the centre line. On release,
 * settleValue snaps offset onto the nearest tick and fling starts a Scroller, whose frames
 * computeScroll replays through updateValue until the last frame settles again. Each change
 * reports the value, with one decimal, to the listener and schedules a redraw.
 */
package com.mirenex.rockfitness.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import com.mirenex.rockfitness.R
import kotlin.math.abs
import kotlin.math.roundToInt

@SuppressLint("CustomViewStyleable")
class MyRulerVerticalView : View {
    private var velocityTracker: VelocityTracker? = null
    private var textChangedListener: ((String) -> Unit)? = null
    private var width = 0
    private var height = 0
    private var tickCount = 0
    private var minOffset = 0
    /**
     * Pixel shift of tick 0 from the centre line: 0 puts maxValue under the line and minOffset
     * puts minValue there; updateValue and settleValue clamp it to that range.
     */
    private var offset = 0F
    /**
     * Last y seen, either a touch coordinate or a Scroller position; scrollDelta is the change
     * from it that updateValue subtracts from offset.
     */
    private var lastTouchY = 0
    private var scrollDelta = 0
    private var maxValue = 250f
    private var minValue = 80f
    /**
     * After setRange this holds ten times the given step, so the value formulas divide it by 10
     * again.
     */
    private var step = 1f
    private var scaleSpacing = 8f
    private var centerLineLength = 140f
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
    private var textMargin = 0f
    private var tickPadding = 0f
    private var edgeMargin = 0f
    private var centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scalePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scroller: Scroller? = null
    private var minFlingVelocity = 0

    /**
     * Defaults are set first and adjusted by roundToPixel, layout attributes then override them,
     * and only after that are the paints built and tickCount, minOffset and offset derived from
     * the final values.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        scaleColor = context.getColor(R.color.black_30)
        centerColor = context.getColor(R.color.teal_200)
        currentValue = 100f
        textColor = context.getColor(R.color.black_50)
        textSize = 35f
        textMargin = 10f
        tickPadding = 40f //项数据的padding
        edgeMargin= 60f //边缘数据到边框的距离
        scaleSpacing = scaleSpacing.roundToPixel()
        scaleStrokeWidth = scaleStrokeWidth.roundToPixel()
        midTickLength = midTickLength.roundToPixel()
        smallTickLength = smallTickLength.roundToPixel()
        tickPadding = tickPadding.roundToPixel()
        scroller = Scroller(context)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyRulerView2)
        maxValue = typedArray.getFloat(R.styleable.MyRulerView2_maxValue2, maxValue)
        minValue = typedArray.getFloat(R.styleable.MyRulerView2_minValue2, minValue)
        step = typedArray.getFloat(R.styleable.MyRulerView2_perValue2, step)
        scaleSpacing = typedArray.getDimension(R.styleable.MyRulerView2_lineSpaceHeight2, scaleSpacing)
        currentValue = typedArray.getFloat(R.styleable.MyRulerView2_selectorValue2, currentValue)
        centerLineLength = typedArray.getDimension(R.styleable.MyRulerView2_lineIndexHeight2, centerLineLength)
        bigTickLength = typedArray.getDimension(R.styleable.MyRulerView2_lineMaxHeight2, bigTickLength)
        midTickLength = typedArray.getDimension(R.styleable.MyRulerView2_lineMidHeight2, midTickLength)
        smallTickLength = typedArray.getDimension(R.styleable.MyRulerView2_lineMinHeight2, smallTickLength)
        scaleStrokeWidth = typedArray.getDimension(R.styleable.MyRulerView2_lineWidth2, scaleStrokeWidth)
        scaleColor = typedArray.getColor(R.styleable.MyRulerView2_lineColor2, scaleColor)
        textColor = typedArray.getColor(R.styleable.MyRulerView2_textColor2, textColor)
        textSize = typedArray.getDimension(R.styleable.MyRulerView2_textSize2, textSize)
        textMargin = typedArray.getDimension(R.styleable.MyRulerView2_textMarginEnd2, textMargin)
        typedArray.recycle()
        // Releases slower than this system threshold, in pixels per second, start no fling.
        minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        initPaints()
        setRange(currentValue, maxValue, minValue, step)
    }

    /**
     * Applies one drag or Scroller step; hitting either end clamps offset, zeroes the delta and
     * stops any running fling.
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
        // The value is maxValue minus the whole spacings scrolled times the original step, e.g.
        // offset -1275 with spacing 8.5 and step 1 gives 250 - 150 = 100.
        currentValue = maxValue - (abs(offset) * 1f / scaleSpacing).roundToInt() * step /10
        textChangedListener?.invoke(String.format("%.1f", currentValue))
        postInvalidate()
    }

    /**
     * Clamps like updateValue, then rebuilds offset from the rounded value so the nearest tick
     * sits exactly on the centre line, e.g. -1279 with spacing 8.5 rounds to 150 spacings, value
     * 100 and offset -1275.
     */
    private fun settleValue() {
        offset -= scrollDelta
        if (offset <= minOffset) {
            offset = minOffset.toFloat()
        } else if (offset >= 0) {
            offset = 0f
        }
        // Resetting to 0 matches the Scroller's start y of 0 in fling(), so the first
        // computeScroll delta is measured from the right origin.
        lastTouchY = 0
        scrollDelta = 0
        currentValue = maxValue - (abs(offset) * 1f / scaleSpacing).roundToInt() * step /10
        offset = (currentValue - maxValue) *10/ step * (scaleSpacing)
        textChangedListener?.invoke(String.format("%.1f", currentValue))
        postInvalidate()
    }

    /**
     * The Scroller starts at 0 with no vertical bounds; the clamping in updateValue ends it at the
     * ruler's ends. The redraw posted by settleValue just before this call leads to the first
     * computeScroll.
     */
    private fun fling() {
        velocityTracker?.computeCurrentVelocity(1000)
        val velocityY = velocityTracker!!.yVelocity
        if (abs(velocityY) > minFlingVelocity) {
            scroller!!.fling(0, 0, 0, velocityY.toInt(), 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
        }
    }

    /**
     * Called during draws: while the Scroller runs, its y change since lastTouchY goes through
     * updateValue, whose postInvalidate requests the next frame; the frame that reaches the final
     * y snaps through settleValue instead.
     */
    override fun computeScroll() {
        super.computeScroll()
        val scroller = scroller
        if (scroller!!.computeScrollOffset()) {
            val currentY = scroller!!.getCurrY()
            if (currentY == scroller.getFinalY()) {
                settleValue()
            } else {
                val y = scroller.getCurrY()
                scrollDelta = lastTouchY - y
                updateValue()
                lastTouchY = y
            }
        }
    }

    private fun initPaints() {
        textPaint.color = textColor
        textPaint.textSize = textSize
        scalePaint.color = scaleColor
        scalePaint.strokeWidth = scaleStrokeWidth
        centerLinePaint.color = centerColor
        centerLinePaint.strokeWidth = centerStrokeWidth
    }

    /**
     * With max 250, min 80 and step 1 the stored step is 10, tickCount (2500 - 800) / 10 + 1 = 171
     * and minOffset -(170 * spacing); offset (100 - 250) / 10 * 8.5 * 10 = -1275 puts a
     * currentValue of 100 on the centre line.
     */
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
        tickCount = (((maxValue * 10) - (minValue * 10)) / this.step).toInt() + 1
        minOffset = (-(tickCount - 1) * scaleSpacing).toInt()
        offset = (currentValue - maxValue)/ this.step *(scaleSpacing)*10
        invalidate()
        visibility = VISIBLE
    }

    /**
     * Tick i sits at centerY + offset + i * scaleSpacing with label maxValue - i * step, so it
     * reaches the centre line when offset is -i * scaleSpacing; ticks outside the view are
     * skipped.
     */
    override fun onDraw(canvas: Canvas) {
        val centerY = height.div(2)
        super.onDraw(canvas)
        // the alpha carries over between ticks and only changes near both ends
        var alpha = 255
        (0 until tickCount).forEach {
            val top = (centerY + offset) + it * scaleSpacing
            if (top < 0f || top > getHeight()) {
                return@forEach
            }
            // Within 35 spacings of the top the label alpha grows by 7 per spacing, from 0 at the
            // edge to 245; the bottom edge mirrors this.
            if (top <= 35f * scaleSpacing) {
                alpha = (7 * (top / scaleSpacing)).toInt()
            }
            if (top >= this.height - 35f * scaleSpacing) {
                alpha = (7 * ((this.height - top) / scaleSpacing)).toInt()
            }

            val startX: Float
            // Every tenth tick is long and labelled, every fifth medium, the rest short; all end
            // at width - edgeMargin - 2 * textMargin and extend leftward by their length.
            if (it % 10 == 0) {
                startX = (width - bigTickLength - edgeMargin) - (textMargin * 2)
                val text = ((maxValue - ((it * step)/10)).toInt()).toString()
                scalePaint.color = context.getColor(R.color.black_30)
                // Only the label paint takes the fade; tick lines keep the alpha of their colour
                // resource.
                textPaint.alpha = alpha
                // The label starts textMargin right of the tick ends, with its baseline a quarter
                // of the text width below the tick.
                canvas?.drawText(
                    text,
                    (width - edgeMargin) -textMargin,
                    (top + textPaint.measureText(text) / 4),
                    textPaint
                )
            } else if (it % 5 == 0) {
                startX = (width - midTickLength - edgeMargin) - (textMargin * 2)
                scalePaint.color = context.getColor(R.color.color_999999)
            } else {
                startX = (width - smallTickLength - edgeMargin) - (textMargin * 2)
                scalePaint.color = context.getColor(R.color.color_999999)
            }
            canvas?.drawLine((startX), top, (width - edgeMargin) - (textMargin * 2), top, scalePaint)
        }

        // The centre marker is centerLineLength long and ends where the ticks end; centerY comes
        // from the stored height, so it is 0 until onSizeChanged sees a non-zero size.
        val startX = ((width - centerLineLength) - edgeMargin) - (textMargin * 2)
        canvas?.drawLine(
            startX,
            centerY.toFloat(),
            width - edgeMargin - (textMargin * 2),
            centerY.toFloat(),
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
     * ACTION_DOWN stops any fling and sets the reference y, each ACTION_MOVE moves the ruler by
     * the y change, and UP or CANCEL snaps to a tick before starting a fling if the release was
     * fast enough.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        val y = event?.y?.toInt()

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        if (action == MotionEvent.ACTION_DOWN) {
            scroller?.forceFinished(true)
            lastTouchY = y!!
            scrollDelta = 0
        } else if (action == MotionEvent.ACTION_MOVE) {
            scrollDelta = lastTouchY - y!!
            updateValue()
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settleValue()
            fling()
            return false
        }
        // Updated after every handled event so the next ACTION_MOVE measures only its own step.
        lastTouchY = y!!
        return true
    }

    /**
     * Arguments come as max, min, current, step, unlike setRange; setRange multiplies its step
     * argument by ten, not the field set here.
     */
    fun setParams(maxValue: Float,minValue:Float,currentValue:Float,steValue:Float) {
        this.maxValue = maxValue
        this.minValue = minValue
        this.currentValue = currentValue
        this.step = steValue
        setRange(currentValue, maxValue, minValue, steValue)
    }

    /**
     * Adds half a pixel without truncating, so 20 becomes 20.5.
     */
    private fun Float.roundToPixel(): Float {
        return 1f * this + 0.5f
    }

    /**
     * The listener gets a one-decimal string such as "100.0" on every drag step, fling frame and
     * snap.
     */
    fun setTextChangedListener(call: (String) -> Unit) {
        this.textChangedListener = call
    }
}

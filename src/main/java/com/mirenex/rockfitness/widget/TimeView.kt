/*
 * A three-stop selector made of a seek bar and three labels. Dragging only records progress in
 * curPosition. On release, progress snaps to 0, 50 or 100 through the companion helpers, the
 * chosen label turns bold and highlighted, and the listener receives 1, 2 or 3. selectTab sets the
 * same state from code without calling the listener.
 */
package com.mirenex.rockfitness.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ViewTimeBinding

class TimeView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached in initView from init; every select method reads it.
     */
    lateinit var v: ViewTimeBinding
    /**
     * Latest seek bar progress, from 0 to 100, read when the user lets go.
     */
    var curPosition = 0
    var mContext: Context? = null
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )
    /**
     * Both secondary constructors delegate to the primary one, so this runs exactly once.
     */
    init {
        initView(context)
    }
    /**
     * Values other than 1, 2 or 3 change nothing, and the listener is never called from here.
     */
    fun selectTab(pos:Int){
        when(pos){
            1 -> selectLeft()
            2 -> selectMiddle()
            3 -> selectRight()
        }
    }

    // 选中项使用高亮颜色
    fun selectLeft() {
        // Setting progress from code also reaches onProgressChanged when the value changes, so
        // curPosition follows the snapped stop.
        v.seekBar.progress = 0
        v.tv1.setTextColor(resources.getColor(R.color.txt_2))
        v.tv1.setTypeface(null, Typeface.BOLD)
        v.tv2.setTextColor(resources.getColor(R.color.color_999))
        v.tv2.setTypeface(null, Typeface.NORMAL)
        v.tv3.setTextColor(resources.getColor(R.color.color_999))
        v.tv3.setTypeface(null, Typeface.NORMAL)
    }

    fun selectMiddle() {
        v.seekBar.progress = 50
        v.tv1.setTextColor(resources.getColor(R.color.color_999))
        v.tv1.setTypeface(null, Typeface.NORMAL)
        v.tv2.setTextColor(resources.getColor(R.color.txt_2))
        v.tv2.setTypeface(null, Typeface.BOLD)
        v.tv3.setTextColor(resources.getColor(R.color.color_999))
        v.tv3.setTypeface(null, Typeface.NORMAL)
    }

    fun selectRight() {
        v.seekBar.progress = 100
        v.tv1.setTextColor(resources.getColor(R.color.color_999))
        v.tv1.setTypeface(null, Typeface.NORMAL)
        v.tv2.setTextColor(resources.getColor(R.color.color_999))
        v.tv2.setTypeface(null, Typeface.NORMAL)
        v.tv3.setTextColor(resources.getColor(R.color.txt_2))
        v.tv3.setTypeface(null, Typeface.BOLD)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView(context: Context?) {
        mContext = context
        v = ViewTimeBinding.inflate(LayoutInflater.from(context), this, true)
        v.seekBar.max = 100
        v.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                curPosition = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Below 25 snaps left, 25 to 74 snaps middle, and 75 or more snaps right. Example:
                // releasing at 60 moves the bar to 50 and calls the listener with 2.
                if (curPosition < 25) {
                    applyLeft(this@TimeView)
                    listener?.invoke(1)
                } else if (curPosition < 75) {
                    applyMiddle(this@TimeView)
                    listener?.invoke(2)
                } else {
                    applyRight(this@TimeView)
                    listener?.invoke(3)
                }
            }
        })
    }


    /**
     * Null means a release only restyles the view. It can be assigned directly or through
     * setChangeListener.
     */
    var listener: ((Int) -> Unit)? = null
    fun setChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    companion object {
        fun applyLeft(view: TimeView) {
            view.selectLeft()
        }

        fun applyMiddle(view: TimeView) {
            view.selectMiddle()
        }

        fun applyRight(view: TimeView) {
            view.selectRight()
        }
    }
}

/*
 * Shows a limited-offer banner titled with today's weekday name and a ten-minute countdown in
 * three two-digit fields for minutes, seconds and hundredths. startTime runs the countdown on a
 * main-thread coroutine and wires the close button to stop it and fire the same callback. The
 * showing flag stops a second call from starting another countdown while one runs. cancelCountdown
 * clears the flag and cancels the job, and detaching from the window calls it.
 */
package com.mirenex.rockfitness.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mirenex.rockfitness.databinding.ViewBottomTip2Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.DateUtils as DateUtil
import java.util.Locale
import java.util.concurrent.TimeUnit

class BottomTip2View : LinearLayout {
    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
            ) {
        initView(context)
    }

    var mContext: Context? = null
    private var job: Job? = null
    /**
     * True from the start of a countdown until it completes or cancelCountdown runs; the close
     * button cancels the job without changing this flag.
     */
    var showing = false
    lateinit var v: ViewBottomTip2Binding

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun initView(context: Context?) {
        mContext = context
        v = ViewBottomTip2Binding.inflate(LayoutInflater.from(context), this, true)
        v.tvTitle.text = "${DateUtil.getWeekdayNameToday()}限时特惠"
    }

    fun cancelCountdown() {
        showing = false
        job?.cancel()
    }

    // Counts down ten minutes in 10 ms steps unless a countdown is already showing
    @SuppressLint("Recycle")
    fun startTime(finishListener: () -> Unit) {
        if (showing) {
            return
        }
        showing = true
        job =
            CoroutineScope(Dispatchers.Main).launch {
                val countdownTime =
                    600000L
                var remainingTime = countdownTime

                while (remainingTime > 0) {
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
                    val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60
                    // remainingTime falls in steps of 10 from 600000, so this value is a multiple
                    // of 10 and updateTime's division by 10 gives 0–99.
                    val milliseconds = remainingTime % 1000

                    updateTime(minutes, seconds, milliseconds)

                    delay(8)
                    remainingTime -= 10
                }
                showing = false
                job?.cancel()
                finishListener.invoke()
            }

        // The close button ends the countdown early and reports it through the same finishListener
        // as a natural finish.
        v.ivClose.setOnClickListener {
            job?.cancel()
            finishListener.invoke()
        }
    }

    private fun updateTime(minutes: Long, seconds: Long, milliseconds: Long) {
        v.tv1.text = String.format(Locale.getDefault(), "%02d", minutes)
        v.tv2.text = String.format(Locale.getDefault(), "%02d", seconds)
        v.tv3.text = String.format(Locale.getDefault(), "%02d", milliseconds / 10)
    }

    // The countdown ends with the screen that holds the view.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountdown()
    }
}

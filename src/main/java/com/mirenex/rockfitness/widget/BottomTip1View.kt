/*
 * Shows a ten-minute countdown as six single-digit text views: two for minutes, two for seconds
 * and two for hundredths. setOnFinishListener both registers the callback and starts the
 * countdown, running a main-thread coroutine that refreshes the digits on every tick. The stored
 * job is cancelled when the view leaves its window. Each call launches a fresh coroutine and
 * overwrites the stored job.
 */
package com.mirenex.rockfitness.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mirenex.rockfitness.databinding.ViewBottomTip1Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class BottomTip1View : LinearLayout {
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
    lateinit var v: ViewBottomTip1Binding

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context?) {
        mContext = context
        v = ViewBottomTip1Binding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Splits each value into tens and units digits. milliseconds is a multiple of 10 below 1000,
     * so dividing by 10 gives 0–99 and "%02d" always yields two characters; for example, minutes
     * 9, seconds 59 and milliseconds 990 show 0 9 5 9 9 9.
     */
    private fun updateTime(minutes: Long, seconds: Long, milliseconds: Long) {
        v.tv1.text = String.format("%d", minutes / 10)
        v.tv2.text = String.format("%d", minutes % 10)
        v.tv3.text = String.format("%d", seconds / 10)
        v.tv4.text = String.format("%d", seconds % 10)
        String.format("%02d", milliseconds / 10).take(2).let {
            v.tv5.text = it[0].toString()
            v.tv6.text = it[1].toString()
        }
    }

    // Counts down ten minutes in 10 ms steps, then notifies the listener
    @SuppressLint("Recycle")
    fun setOnFinishListener(finishListener: () -> Unit) {
        job =
            CoroutineScope(Dispatchers.Main).launch {
                val countdownTime =
                    600000L
                var remainingTime = countdownTime

                while (remainingTime > 0) {
                    // At the start, 600000 ms gives minutes 10, shown as 1 and 0; the modulo on
                    // the next line keeps seconds within 0–59.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
                    val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60
                    val milliseconds = remainingTime % 1000

                    updateTime(minutes, seconds, milliseconds)

                    delay(8)
                    remainingTime -= 10
                }
                job?.cancel()
                finishListener.invoke()
            }
    }

    // The countdown ends with the screen that holds the view.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }
}

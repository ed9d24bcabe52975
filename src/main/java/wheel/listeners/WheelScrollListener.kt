/*
 * Callbacks marking the start and end of a wheel's scroll, with positions.
 */
package wheel.listeners

import com.zyyoona7.wheel.WheelView

interface WheelScrollListener {
    fun onScrollStarted(wheelView: WheelView, position: Int)
    fun onScrollFinished(wheelView: WheelView, position: Int)
}

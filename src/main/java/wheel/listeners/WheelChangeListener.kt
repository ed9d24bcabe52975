/*
 * Callback for a wheel view moving from one position to another.
 */
package wheel.listeners

import com.zyyoona7.wheel.WheelView

interface WheelChangeListener {

    fun onWheelChanged(wheelView: WheelView, oldPosition: Int, newPosition: Int)
}

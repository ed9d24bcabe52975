/*
 * Single-method callback reporting the chosen wheel item and its position.
 */
package wheel.listeners

import com.zyyoona7.wheel.WheelView
import wheel.adapters.WheelItem

fun interface WheelItemSelectListener {

    fun onItemSelected(wheelView: WheelView, item: WheelItem<*>, position: Int)
}

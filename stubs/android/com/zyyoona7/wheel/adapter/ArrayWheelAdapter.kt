// Stand-in for the zyyoona7 WheelView's ArrayWheelAdapter (see WheelView): the wheel's items and
// their texts.
package com.zyyoona7.wheel.adapter

class ArrayWheelAdapter<T>(val data: List<T>) {

    fun getItemCount(): Int = data.size

    fun getItem(position: Int): T? = data.getOrNull(position)

    fun getItemText(position: Int): String = getItem(position)?.toString() ?: ""
}

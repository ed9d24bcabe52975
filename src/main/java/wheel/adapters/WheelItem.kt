package wheel.adapters

/**
 * One entry of a wheel: the value it stands for and the text the wheel shows for it.
 */
data class WheelItem<T>(val value: T, val text: String = value.toString())

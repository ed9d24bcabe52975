// XorWowRandom is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import kotlin.random.Random
import kotlin.random.XorWowRandom

@SinceKotlin("1.3")
fun xorWowFromSeed(seed: Long) : Random {
    // The low 32 bits of the seed are the first argument and the high 32 bits the second, so both
    // halves of the Long affect the sequence.
    return XorWowRandom(seed.toInt(), seed.shr(32).toInt())
}

/**
 * The message shows the range as half-open, matching the checks below.
 */
fun rangeEmptyMessage(from: Any, until: Any): String {
    return "Random range is empty: [${from}, ${until})."
}

fun checkDoubleRange(from: Double, until: Double) {
    // Equal bounds are rejected because a half-open range [from, from) is empty.
    require(until > from) { rangeEmptyMessage(from, until) }

}
fun checkIntRange(from: Int, until: Int) {
    // Same rule for Int: from == until throws IllegalArgumentException.
    require(until > from) { rangeEmptyMessage(from, until) }

}

fun checkLongRange(from: Long, until: Long) {
    // Same rule for Long.
    require(until > from) { rangeEmptyMessage(from, until) }
}

/**
 * Returns the [bitCount] highest bits of this Int, shifted down to the lowest positions.
 *
 * @param bitCount number of high bits to take.
 */
fun Int.takeUpperBits(bitCount: Int): Int {
    // the mask is 0 when bitCount is 0, otherwise all bits are set
    return (this ushr (32 - bitCount)) and ((0 - bitCount) shr 31)
}

/**
 * Returns the floor of the binary log of the positive [value], i.e. 31 minus the number of leading zero bits.
 */
fun floorLog2(value: Int) = 31 - value.countLeadingZeroBits()

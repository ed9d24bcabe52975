package app.random

/**
 * Composes a Double from [high] shifted left by 27 bits plus [low], divided by 2^53.
 *
 */
fun doubleFromBits(high: Int, low: Int): Double {
    // Example: high = 1 and low = 0 gives 2^27 / 2^53 = 2^-26.
    return ((high.toLong() shl 27) + low).toDouble() / (1L shl 53).toDouble()
}

package app.random

import kotlin.random.Random

/**
 * Superclass for implementing [Random] by delegating to [java.util.Random].
 *
 */
abstract class DelegatingRandom: Random() {
    /**
     * Used as a delegate implementation.
     *
     * Implement this property in an appropriate way to make this [Random] behave as the `impl`.
     */
    abstract val impl: java.util.Random

    override fun nextInt(): Int =
        impl.nextInt()

    /**
     * Takes the upper bitCount bits of one delegate nextInt(). A bitCount of 0 yields 0.
     */
    override fun nextBits(bitCount: Int): Int =
        impl.nextInt().takeUpperBits(bitCount)

    override fun nextBoolean(): Boolean =
        impl.nextBoolean()

    /**
     * Fills the caller's array in place and returns that same instance, not a copy.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        impl.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double =
        impl.nextDouble()

    override fun nextFloat(): Float =
        impl.nextFloat()

    override fun nextInt(until: Int): Int =
        impl.nextInt(until)

    override fun nextLong(): Long =
        impl.nextLong()
}

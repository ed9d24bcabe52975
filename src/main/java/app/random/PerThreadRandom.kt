package app.random

import java.util.Random

/**
 * The random generator that delegates all calls to the `java.util.Random` instance associated with
 * the current thread.
 */
class PerThreadRandom: DelegatingRandom() {
    /**
     * Wrapper class to lazy initialize thread local storage
     */
    private class ImplStorage : ThreadLocal<Random>() {
        /**
         * Runs once per thread on first get(), so each thread gets its own java.util.Random.
         */
        override fun initialValue(): Random = Random()
    }

    /**
     * Storage for delegate implementations.
     */
    private val implStorage = ImplStorage()
    /**
     * Looked up on every call, so the delegate always belongs to the calling thread.
     */
    override val impl: Random get() = implStorage.get()
}

/*
 * Pairs a completion result with the callback to run if it is cancelled.
 */
package coroutines

internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (Throwable?) -> Unit
)

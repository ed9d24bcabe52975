// LockFreeLinkedListNode is internal to kotlinx-coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

/**
 * This is both a list node and a callable, so one object can serve as each.
 */
internal abstract class CancelHandler : kotlinx.coroutines.internal.LockFreeLinkedListNode(), (Throwable?) -> Unit {
    // Handles the cancellation; the cause may be null.
    abstract fun onCancel(cause: Throwable?)
}

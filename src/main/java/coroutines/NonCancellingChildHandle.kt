// ChildJob is internal kotlinx-coroutines API
@file:Suppress("DEPRECATION_ERROR")

package coroutines

import kotlinx.coroutines.ChildJob

/**
 * Child handle node whose [childCancelled] never reports a cancellation as handled.
 */
internal class NonCancellingChildHandle(
    parent: ChildJob?
) : ChildHandleNode(parent) {
    /**
     * The cause is ignored, so every failure gets the same answer.
     */
    override fun childCancelled(cause: Throwable): Boolean {
        return false
    }
}

// ChildJob and ChildHandle are internal kotlinx-coroutines API
@file:Suppress("DEPRECATION_ERROR")

package coroutines

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob

/**
 * Parent may be null; the returned handle never reports a child's cancellation as handled.
 */
fun childHandle(parent: ChildJob? = null): ChildHandle {
    return NonCancellingChildHandle(parent)
}

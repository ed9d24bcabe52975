// Incomplete and NodeList are internal to kotlinx-coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.NodeList

/**
 * Incomplete state that wraps an existing node list while reporting itself as not active.
 */
internal class InactiveNodeList(override val list: NodeList) : Incomplete {
    /**
     * Always false, whatever the list holds.
     */
    override val isActive: Boolean get() = false
    override fun toString(): String = super.toString()
}

package coroutines

/**
 * Wraps a NodeList as an Incomplete state that always reports not active.
 */
internal class InactiveNodeList(override val list: NodeList) : Incomplete {
    override val isActive: Boolean get() = false
    override fun toString(): String = super.toString()
}

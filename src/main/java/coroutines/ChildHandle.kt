package coroutines

/**
 * Parent may be null; the returned handle never reports a child's cancellation as handled.
 */
fun childHandle(parent: ChildJob? = null): ChildHandle {
    return NonCancellingChildHandle(parent)
}

package platform

/**
 * Adds suppressed exceptions where the platform can. The base is for platforms without
 * Throwable.addSuppressed, so it does nothing.
 */
open class SuppressStrategy {
    /**
     * Empty body: on this base the second exception is dropped, not attached.
     */
    open fun suppress(cause: Throwable, exception: Throwable) {
    }
}

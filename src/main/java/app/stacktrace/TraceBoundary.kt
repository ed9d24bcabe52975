package app.stacktrace

/**
 * Marker whose simple name labels the artificial coroutine boundary frame.
 */
internal class TraceBoundary

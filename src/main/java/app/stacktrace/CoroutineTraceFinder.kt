/*
 * Returns a synthetic frame whose file and line are this method's own.
 */
package app.stacktrace

class CoroutineTraceFinder {
    fun getCallerTrace(): StackTraceElement {
        val identifier = TraceBoundary::class.java.simpleName
        return CoroutineTrace.traceFor(Exception(), identifier)
    }
}

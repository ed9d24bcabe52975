/*
 * Builds a synthetic stack frame named after the coroutine tag and an identifier, placed at the
 * file and line of the exception's top frame.
 */
package app.stacktrace

object CoroutineTrace {

    const val COROUTINE_TAG = "_COROUTINE"

    fun traceFor(exception: Throwable, identifier: String): StackTraceElement {
        return buildTrace(exception, identifier)
    }

    fun buildTrace(exception: Throwable, identifier: String): StackTraceElement {
        val trace = exception.stackTrace
        return StackTraceElement("$COROUTINE_TAG.$identifier", "_", trace[0].fileName, trace[0].lineNumber)
    }

}

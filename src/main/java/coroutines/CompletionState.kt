// CompletedExceptionally is internal to kotlinx-coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletedExceptionally

/**
 * Converts a completion state into a [Result].
 */
internal fun <T> toResult(result: Any?, cont: Continuation<T>): Result<T> =
    when (result) {
        is CompletedExceptionally ->
            Result.failure(result.cause)
        else ->
            Result.success(result as T)
    }


/**
 * Turns this result into a completion state, attaching [onCancellation] to a successful value when given.
 */
internal fun <T> Result<T>.withOnCancellation(
    onCancellation: ((Throwable?) -> Unit)? = null
): Any? =
    fold(
        onSuccess = { value -> onCancellation?.let { CompletedWithCancellation(value, it) } ?: value },
        onFailure = { CompletedExceptionally(it) }
    )


/**
 * Turns this result into a completion state.
 */
internal fun <T> Result<T>.wrapException(cont: CancellableContinuation<*>): Any? =
    fold(
        onSuccess = { it },
        onFailure = { CompletedExceptionally(it) }
    )

// CoroutineSingletons is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.intrinsics

import kotlin.coroutines.intrinsics.CoroutineSingletons

/**
 * Exposes the standard library's suspension marker. Returned values are compared against it by
 * identity.
 */
val COROUTINE_SUSPENDED: Any get() = CoroutineSingletons.COROUTINE_SUSPENDED

// ChildHandle and TrySelectDetailedResult are internal to kotlinx-coroutines
@file:Suppress("DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.dispatch.AndroidExceptionHandler
import android.dispatch.MainDispatcherLoader
import android.os.Looper
import app.coroutine.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.select.SelectBuilderImpl
import app.random.PerThreadRandom
import app.random.checkIntRange
import app.random.doubleFromBits
import app.random.floorLog2
import app.random.takeUpperBits
import app.random.xorWowFromSeed
import app.stacktrace.CoroutineTraceFinder
import app.suppress.Api19SuppressStrategy
import coroutines.childHandle
import coroutines.toResult
import coroutines.withOnCancellation
import kotlinx.coroutines.selects.TrySelectDetailedResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Robolectric supplies the Looper and the other Android classes that the dispatch checks need on
 * the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class RuntimeCopiesTest {

    @Test
    fun randomHelpers() {
        // Draws five ints from each seeded generator so that whole sequences can be compared.
        val seq = { seed: Long -> xorWowFromSeed(seed).let { r -> List(5) { r.nextInt() } } }
        assertEquals(seq(42L), seq(42L))
        // The two seeds differ only above bit 31, so this passes only if the seed's upper half
        // reaches the generator state.
        assertNotEquals(seq(42L), seq(42L + (1L shl 32)))
        // A range whose two bounds are equal, here 1 and 1, must be rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { checkIntRange(1, 1) }
        // -1 has all 32 bits set, so its upper 4 bits are 0b1111 = 15 and taking 0 bits gives 0.
        assertEquals(15, (-1).takeUpperBits(4))
        assertEquals(0, (-1).takeUpperBits(0))
        // 1024 is 2^10, so its floor log2 is 10.
        assertEquals(10, floorLog2(1024))
        // The zero delta demands exactly 2^-26, with no rounding allowed.
        assertEquals(Math.scalb(1.0, -26), doubleFromBits(1, 0), 0.0)

        val random = PerThreadRandom()
        var other: java.util.Random? = null
        // join() ensures other has been set on the second thread before the asserts read it.
        thread { other = random.impl }.join()
        assertSame(random.impl, random.impl)
        // Each thread must get its own Random, while reads on one thread return the same object.
        assertNotSame(random.impl, other)
    }

    @Test
    fun traceFrameAndSuppress() {
        val frame = CoroutineTraceFinder().getCallerTrace()
        assertEquals("_COROUTINE.TraceBoundary", frame.className)
        assertEquals("_", frame.methodName)
        assertEquals("CoroutineTraceFinder.kt", frame.fileName)

        val cause = Exception("cause")
        val extra = Exception("extra")
        // Unlike the do-nothing base SuppressStrategy, this strategy must add extra to cause's
        // suppressed list exactly once.
        Api19SuppressStrategy().suppress(cause, extra)
        assertEquals(listOf(extra), cause.suppressed.toList())
    }

    @Test
    fun coroutineCopies() {
        // Suspension is recognised by identity with this marker, so both names must refer to the
        // same object.
        assertSame(kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, COROUTINE_SUSPENDED)
        // With no child job, the returned handle must answer false to childCancelled.
        assertFalse(childHandle(null).childCancelled(RuntimeException()))

        val cont = Continuation<Int>(EmptyCoroutineContext) {}
        val failure = IllegalStateException()
        // withOnCancellation followed by toResult must hand back a success value unchanged and a
        // failure's exact exception.
        assertEquals(Result.success(7), toResult(Result.success(7).withOnCancellation(), cont))
        assertSame(failure, toResult(Result.failure<Int>(failure).withOnCancellation(), cont).exceptionOrNull())

        // A cancelled select refuses every later clause.
        val select = SelectBuilderImpl<Unit>().apply { invoke(null) }
        // invoke(null) is what cancels this builder. The detailed call must then report CANCELLED,
        // and the boolean call must report false.
        assertEquals(TrySelectDetailedResult.CANCELLED, select.trySelectDetailed(Any(), null))
        assertFalse(select.trySelect(Any(), null))
    }

    @Test
    fun androidDispatch() {
        val handler = MainDispatcherLoader.createHandler(Looper.getMainLooper(), true)
        // The handler must run on exactly the looper it was given.
        assertSame(Looper.getMainLooper(), handler.looper)
        assertNotNull(MainDispatcherLoader.mainDispatcher)

        // The JVM's Thread has no pre-handler; the failed lookup is cached as null.
        val exceptionHandler = AndroidExceptionHandler()
        assertNull(exceptionHandler.getPreHandler())
        // The private _preHandler field is read reflectively so that the cached value itself is
        // checked, not only the getter's result.
        val cached = AndroidExceptionHandler::class.java.getDeclaredField("_preHandler").apply { isAccessible = true }
        assertNull(cached.get(exceptionHandler))
    }
}

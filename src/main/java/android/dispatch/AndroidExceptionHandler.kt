package android.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler that passes exceptions on to the thread's uncaught-exception pre-handler.
 */
internal class AndroidExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    // Cached lookup result; `this` means the method has not been looked up yet.
    @Volatile
    private var _preHandler: Any? = this

    /**
     * The lookup result, Method or null, is stored in the volatile field and reused by later
     * calls.
     */
    fun getPreHandler(): Method? {
        val current = _preHandler
        // Compared by identity with this, the not-looked-up marker, so a cached null also returns
        // here.
        if (current !== this) return current as Method?
        return try {
            val handler = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Only a public static method is usable
            if (!Modifier.isPublic(handler.modifiers) || !Modifier.isStatic(handler.modifiers)) null
            else handler
        } catch (t: Throwable) {
            // A failure also caches null, so the lookup is not retried.
            null
        }.also { _preHandler = it }
    }

    /**
     * On API 26 and 27, passes the exception to the pre-handler, if there is one.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            (getPreHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler)
                ?.uncaughtException(Thread.currentThread(), exception)
        }
    }

}

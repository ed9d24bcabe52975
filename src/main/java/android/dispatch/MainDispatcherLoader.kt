// HandlerContext is internal to kotlinx-coroutines-android
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher
import java.lang.reflect.Constructor

/**
 * Holds the main-thread dispatcher, or null when it could not be created.
 */
internal object MainDispatcherLoader {

    /**
     * Built once when the object initializes; any Throwable from creating the handler or the
     * context leaves this null instead of failing initialization.
     */
    @JvmField
    val mainDispatcher: HandlerDispatcher? = try {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    } catch (e: Throwable) {
        null
    }

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // A non-async request gets a plain Handler on the given looper.
        if (!async) return Handler(looper)
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and up, the static createAsync factory is called reflectively.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Below API 28, looks up the constructor taking a looper, a callback and an async flag; if
        // it is absent, a plain Handler is returned.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passes a null callback and true as the async flag.
        return constructor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}

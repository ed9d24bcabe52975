/*
 * Sends a throwable's full stack trace text to AppLogger as an error entry.
 */
package log

import android.util.Log
import app.util.AppLogger

object LogUtils {
    @JvmStatic
    fun d(e: Throwable) {
        AppLogger.logError(Log.getStackTraceString(e))
    }
}

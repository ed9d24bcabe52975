/*
 * Attaches one throwable to another as suppressed, using the platform's addSuppressed when the SDK
 * level allows it and the superclass strategy otherwise.
 */
package app.suppress

import android.os.Build
import platform.SuppressStrategy

open class Api19SuppressStrategy : SuppressStrategy() {

    override fun suppress(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.suppress(cause, exception)
        }
    }

    fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = SdkIntHolder.sdkInt
        // An unknown level counts as new enough, so a null sdkInt takes the addSuppressed path.
        // For example, 18 is below KITKAT (19) and falls back to super.
        return sdkInt == null || sdkInt >= version
    }

    object SdkIntHolder {
        // SDK_INT read by reflection; null when unavailable or not positive
        @JvmField
        val sdkInt: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            val sdkIntValue = sdkIntField.get(null)
            if (sdkIntValue is Int && sdkIntValue > 0) sdkIntValue else null
        } catch (e: Throwable) {
            null
        }
    }
}

/*
 * Shows a short toast using the application context and skips null or empty text.
 */
package util

import android.widget.Toast
import com.mirenex.rockfitness.app.App

object ToastUtil {
    fun show(text: String?) {
        if (!text.isNullOrEmpty()) {
            Toast.makeText(App.context, text, Toast.LENGTH_SHORT).show()
        }
    }
}

package com.mirenex.rockfitness

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.mirenex.rockfitness.ui.SplashActivity
import server.StubServer

/**
 * What the host does for the app in tests: a device id, the backend stand-in, time passing on the
 * main looper while the network answers.
 */
object Host {
    var server: StubServer? = null

    fun start(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        // Set before the app reads it, so every start appears as the same device.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // A server left running from an earlier start is stopped first, so two never run at once.
        server?.stop()
        return StubServer().start().also { server = it }
    }

    /** Stops the backend once the app's requests in flight have answered, so no reply lands in the next test. */
    fun stop() {
        settle()
        server?.stop()
        server = null
    }

    /** Runs the main looper until [done] holds, failing after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // Throws IllegalStateException("timed out") once the deadline passes with done() still
            // false.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives OkHttp threads real time to progress between looper runs.
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until the app's requests in flight have answered and their replies have landed. */
    fun settle() = waitUntil {
        // Checked before and after the idle, because a reply handled on the looper can start
        // another call.
        val quiet = !callsInFlight()
        shadowOf(Looper.getMainLooper()).idle()
        quiet && !callsInFlight()
    }

    /** OkHttp names the thread that runs a call after its URL until the call and its callback are done. */
    private fun callsInFlight() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    /** The app's first launch: consent given, the device logged in; the splash screen, done. */
    fun firstLaunch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The latest dialog is taken to be the consent dialog, and it is agreed to.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        waitUntil { splash.isFinishing }
        return splash
    }

    /** The view under [root] that reads [text], as a user finds it. */
    fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        // Depth-first in child order. The first match wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Throws if no view under root reads the text.
     */
    fun tap(root: View, text: String) = find(root, text)!!.performClick()

    /** The activity the given one started last, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // Fails, naming what was started, when the last start was another class or none at all.
        check(intent?.component?.className == type.name) { "started ${intent?.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

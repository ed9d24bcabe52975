package com.mirenex.rockfitness

import android.app.Activity
import android.app.Dialog
import android.app.IntentService
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): the host's part of starting the app. It starts the backend stand-in,
 * launches the activity the manifest marks MAIN/LAUNCHER, lets each screen run, writes a
 * screenshot of every screen it reaches to target/screens/ and prints the texts it shows. On the
 * first launch it plays the user: agrees to the privacy consent, skips the questionnaire and opens
 * the plan's paywall, which finishes onboarding; then it launches the app a second time, as a later
 * start, and visits the main screen's tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Cleared on every run, so only this run's screenshots remain. The shot counter orders their
     * names.
     */
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    /** The user's taps on the screens and dialogs that wait for one. */
    private val taps = mapOf("OBActivity" to R.id.tv_ignore, "PlanActivity" to R.id.btnNext)
    /**
     * OBActivity's dialog is refused. Every other dialog gets tvPositive.
     */
    private val answers = mapOf("OBActivity" to R.id.tvNegative)

    /** The main screen's tabs, visited through the bottom bar. */
    private val tabs = listOf(R.id.navigation_go, R.id.navigation_meals, R.id.navigation_weath, R.id.navigation_play)

    @Test
    fun start() {
        Host.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // single() fails unless the manifest has exactly one launcher activity.
            val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
            launch("first", Intent(main).setClassName(app, launcher))
            launch("later", Intent(main).setClassName(app, launcher))
        } finally {
            Host.stop()
        }
    }

    private fun launch(run: String, intent: Intent) {
        println("== $run launch")
        var activity = start(intent)
        // Dialogs already shot and answered on this screen. seen.add is true only the first time,
        // so none is handled twice.
        var seen = mutableSetOf<Dialog>()
        while (true) {
            val name = activity.javaClass.simpleName
            // 9 steps are about 1.8 s of looper time before the shot, and 25 more are about 5 s
            // before tapping on.
            settle(9)
            show(run, name, activity.window.decorView)
            settle(25)
            if (name == "MainActivity") tabs.forEach { activity.findViewById<View>(it).performClick(); settle(9); show(run, "$name-tab", activity.window.decorView) }
            taps[name]?.let { activity.findViewById<View>(it).performClick(); settle(5) }
            ShadowDialog.getShownDialogs().filter { it.isShowing && seen.add(it) }.forEach { dialog ->
                show(run, "$name-dialog", dialog.window!!.decorView)
                dialog.findViewById<View>(answers[name] ?: R.id.tvPositive)?.let { it.performClick(); settle() }
            }
            // The walk ends when the screen starts nothing, or starts an intent with no component,
            // which can't be built here.
            val next = shadowOf(activity).nextStartedActivity ?: break
            if (next.component == null) break
            activity = start(next)
            seen = mutableSetOf()
        }
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Lets the screen run for a few seconds of its own time while the network answers, running the
     * services the app starts as Android would.
     */
    private fun settle(steps: Int = 30) {
        repeat(steps) {
            // Each step advances the looper 200 ms, so the default 30 steps are 6 s. The real
            // sleep lets network threads answer in between.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            // At most one started service is run per step, on this thread.
            val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return@repeat
            Robolectric.buildIntentService(Class.forName(service.component!!.className) as Class<IntentService>, service).create().handleIntent()
        }
    }

    private fun show(run: String, name: String, root: View) {
        val file = File(dir, "%02d-%s-%s.png".format(++shot, run, name))
        // A view that hasn't been laid out gets no file, but still uses a number and prints its
        // texts.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("-- $name (${file.name}): " + texts(root).joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when {
        // Texts of hidden or gone views, and of everything under them, are left out.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

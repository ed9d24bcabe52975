package com.mirenex.rockfitness.ui.ob

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

// What a user does on the onboarding screens, for the tests of this package and of the flow engine.

/**
 * A fresh start: the backend stand-in, no session, no answers an earlier test left in the engine's
 * memory, and a clock that moves only as the test lets time pass, also while animations run.
 */
fun freshStart() {
    Host.start()
    UserSession.logOut()
    (OnboardingManager.loadQuestionList()!!.list!! + OnboardingManager.loadBodyData()!!.list!!)
        .forEach { OnboardingManager.saveSetting(it.key, "") }
    ShadowChoreographer.setPaused(true)
}

/** Lets [ms] of time pass on the main looper, frame by frame. */
fun pass(ms: Long) {
    shadowOf(Looper.getMainLooper()).idle()
    for (step in 0 until ms step 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(10, ms - step)))
}

inline fun <reified T : Activity> Activity.to(): T = Host.next(this, T::class.java).also { pass(20) }

/** The screen this one started, created and resumed, with its controller for coming back to it. */
fun Activity.screen(): ActivityController<Activity> {
    val intent = shadowOf(this).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().also { pass(20) }
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

fun Activity.row(i: Int) =
    findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(i)!!.itemView.performClick().also { pass(20) }

fun Activity.nextIsClickable() = findViewById<View>(R.id.btnNext).isClickable

/** A finger moved [dx], [dy] pixels along a ruler, then lifted. */
fun Activity.drag(dx: Float, dy: Float = 0f) {
    val ruler = findViewById<View>(R.id.ruler)
    val t = SystemClock.uptimeMillis()
    for ((i, e) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f).withIndex())
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000L, e.first, 500f + e.second * dx, 500f + e.second * dy, 0))
}

fun answer(key: String) = OnboardingManager.getSetting(key)

/** Answers each screen the plain way, from [from] on, until the one asking [key]. */
fun walk(from: ActivityController<Activity>, key: String): ActivityController<Activity> {
    var c = from
    while (true) {
        val a = c.get()
        val model = OnboardingManager.getCurrentModel()!!
        if (a is OBActivity && model.key == key) return c
        when {
            a !is OBActivity -> pass(1200)
            model.question_type == 0 -> a.tap(R.id.rl_male)
            model.question_type == 6 -> a.tap(R.id.btnPos)
            model.question_type == 15 -> a.tap(R.id.btnPositive)
            model.question_type == 1006 -> a.tap(R.id.btnNextTop)
            model.question_type == 2 -> a.tap(R.id.tv1).also { a.tap(R.id.btnNext) }
            model.checkbox == 2 && model.question_type != 5 -> a.row(0)
            else -> a.tap(R.id.btnNext)
        }
        c = a.screen()
    }
}

/** The questionnaire started again, as the intro and "redo" start it, up to the question asking [key]. */
@Suppress("UNCHECKED_CAST")
fun questionnaireTo(key: String) = walk(Robolectric.buildActivity(OBStartActivity::class.java,
    OnboardingManager.restartOnboarding(RuntimeEnvironment.getApplication())).setup() as ActivityController<Activity>, key)

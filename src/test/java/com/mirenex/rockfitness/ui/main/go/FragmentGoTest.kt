/*
 * Tests the Go tab's body card, its quick practice button, the SwitchActivity settings screen and
 * the ChooseView label grid. setUp blanks gender, height and current weight so the body card
 * starts unanswered. showGo moves to another tab and back, so each check sees the tab after it has
 * reread the settings. Settings changed on the switch screen are saved at once to CourseCache, and
 * the tab's summary changes only after the screen's result is delivered back to main.
 */
package com.mirenex.rockfitness.ui.main.go

import android.app.Activity
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import app.data.cache.CourseCache
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.main.buyCard
import com.mirenex.rockfitness.ui.main.go
import com.mirenex.rockfitness.ui.main.launchMain
import com.mirenex.rockfitness.ui.main.play
import com.mirenex.rockfitness.ui.main.smsLogin
import com.mirenex.rockfitness.ui.play.PlayActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import com.mirenex.rockfitness.widget.ChooseView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class FragmentGoTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.start()
        UserSession.logOut()
        // Empty strings, not removed keys, are what the first test treats as unanswered.
        for (key in listOf("gender", "height", "weightCurrent")) OnboardingManager.saveSetting(key, "")
    }

    @After
    fun tearDown() = Host.stop()

    /** The Go tab chosen again from the bottom bar, so it resumes. */
    private fun showGo(main: MainActivity): FragmentGo {
        main.findViewById<View>(R.id.navigation_play).performClick()
        main.findViewById<View>(R.id.navigation_go).performClick()
        // ViewPager page 1 holds the Go tab.
        Host.waitUntil { main.v.viewPager.currentItem == 1 }
        return go(main)
    }

    private fun ChooseView.cell(label: String): TextView {
        // The search is depth-first and returns the first TextView whose text equals the label
        // exactly. The !! fails the test if none matches.
        fun find(v: View): TextView? = if (v is TextView && v.text == label) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(this)!!
    }

    @Test
    fun bodyCardShowsTheBmiBandOfTheAnswersElseOpensTheBodyQuestions() {
        val main = launchMain(server).get()
        var tab = showGo(main)
        // With no answers the height reads "- " and the BMI is blank.
        assertEquals("- ", tab.v.tvHeight.text)
        assertEquals("", tab.v.tvBmi.text)
        tab.v.btnStart.performClick()
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.startsWith("com.mirenex.rockfitness.ui.ob."))
        // The start button opens a screen from the ui.ob package and sets onboarding flow type 2.
        assertEquals(2, OnboardingManager.getFlowType())

        OnboardingManager.saveSetting("gender", "1")
        OnboardingManager.saveSetting("height", "170")
        // BMI is weight over height squared, with 1.70² = 2.89: 65 gives 22.49 → 22.5, 50 gives
        // 17.30, 80 gives 27.68 → 27.7, and 90 gives 31.14 → 31.1. Each case falls in a different
        // band.
        for ((weight, bmi, band) in listOf(Triple("65", "22.5", "正常"), Triple("50", "17.3", "偏低"), Triple("80", "27.7", "偏高"), Triple("90", "31.1", "超高"))) {
            OnboardingManager.saveSetting("weightCurrent", weight)
            tab = showGo(main)
            assertEquals("170", tab.v.tvHeight.text)
            assertEquals(weight, tab.v.tvWeight.text)
            assertEquals(bmi, tab.v.tvBmi.text)
            assertEquals(band, tab.v.tvBmiType.text)
        }
    }

    @Test
    fun quickPracticeSendsTheSettingsAndPlaysTheReturnedCourse() {
        OnboardingManager.saveSetting("height", "170")
        OnboardingManager.saveSetting("weightCurrent", "65")
        val ctl = launchMain(server)
        val main = ctl.get()
        play(main).v.ivOb.performClick()
        smsLogin(server, ctl)
        showGo(main).v.btnStart.performClick()
        Host.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // A logged-in user without a card is sent to the paywall.
        assertEquals(PayActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        buyCard(server)
        main.findViewById<View>(R.id.navigation_weath).performClick()
        // After the card is bought on the server, the test visits the navigation_weath tab and
        // then waits until the session reports the card.
        Host.waitUntil { UserSession.hasVipCard() }
        showGo(main).v.btnStart.performClick()
        Host.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val player = shadowOf(main).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, player.component?.className)
        // 20 minutes, whole body, fat loss, beginner: the seed course nearest to these is course 1.
        assertEquals(1, player.getIntExtra("courseId", 0))
        // Quick practice passes scene 1, unlike the plan screen, which passes 0.
        assertEquals(1, player.getIntExtra("practiceScene", 0))
    }

    @Test
    fun settingsScreenShowsAndSavesEachChoiceAndTheTabShowsTheNewSummary() {
        val main = launchMain(server).get()
        val tab = showGo(main)
        assertEquals("20分钟/全身/减脂瘦身", tab.v.tvSwitch.text)
        tab.v.llSwitch.performClick()
        // The screen is started for a result, which the test delivers by hand at the end.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(SwitchActivity::class.java.name, request.intent.component?.className)
        val screen = Robolectric.buildActivity(SwitchActivity::class.java, request.intent).setup().get()
        val v = screen.v
        // A progress of 50 corresponds to the 20 minute default. Dragging to the far right later
        // saves duration 3, shown as 30 minutes.
        assertEquals(50, v.timeView.v.seekBar.progress)
        assertEquals(Typeface.BOLD, v.chooseViewPart.cell("全身").typeface.style)
        assertEquals(Typeface.BOLD, v.chooseViewTarget.cell("减脂瘦身").typeface.style)
        assertTrue((v.rbLevel.getChildAt(0) as RadioButton).isChecked)
        assertEquals(R.mipmap.switch_off_img, shadowOf(v.switchTool.v.ivSwitch.drawable).createdFromResId)
        // By default the tool switch is off and the first switch is on.
        assertEquals(R.mipmap.switch_on_img, shadowOf(v.switchFirst.v.ivSwitch.drawable).createdFromResId)

        val bar = v.timeView.v.seekBar
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and up pair at the bar's last pixel moves the seek bar to its maximum.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width - 1f, bar.height / 2f, 0))
        v.chooseViewPart.cell("臀腿").performClick()
        v.chooseViewTarget.cell("增肌").performClick()
        screen.findViewById<RadioButton>(R.id.rb_level_3).performClick()
        v.switchTool.v.ivSwitch.performClick()
        v.switchLast.v.ivSwitch.performClick()
        // Each change is saved as it is made, before btnGo is pressed.
        val saved = CourseCache.getQuickPracticeReq()
        assertEquals(listOf(3, 3, 3, 2, 2, 1), listOf(saved.praticeDuration, saved.praticeTarget, saved.praticeLevel, saved.praticeTool, saved.praticeFirst, saved.praticeLast))
        // Choosing the single 臀腿 label saves two part codes, 5 and 6.
        assertEquals(listOf(5, 6), saved.praticePart)

        v.btnGo.performClick()
        assertTrue(screen.isFinishing)
        // Handing the screen's result to main is what refreshes the tab's summary.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertEquals("30分钟/臀腿/增肌", tab.v.tvSwitch.text)
    }

    @Test
    fun aGridWithFewerLabelsThanCellsShowsEachLabelAndHidesTheRest() {
        // Four labels are given for a grid with six cells.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.labels, "全身,胸部,手臂,腰腹").build()
        val grid = ChooseView(RuntimeEnvironment.getApplication(), attrs)
        val rows = grid.getChildAt(0) as ViewGroup
        // Cells are flattened row by row, so the labels keep their given order.
        val cells = (0 until rows.childCount).flatMap { r -> (rows.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } } }
        // The unused cells are INVISIBLE rather than GONE, so they still hold their place in the
        // layout.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE), cells.map { it.visibility })
        assertEquals("腰腹", (cells[3] as TextView).text)
    }
}

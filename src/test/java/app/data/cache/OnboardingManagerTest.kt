/*
 * Drives the body-data part of onboarding end to end with helper calls that tap, drag and read
 * views and move from one screen to the next. One case enters from the Go tab of MainActivity,
 * answers gender, height, weight and target, and checks the saved answers and the body card shown
 * on return. The other starts onboarding twice and checks that the second run shows and keeps the
 * first run's values.
 */
package app.data.cache

import android.app.Activity
import android.view.View
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.ob.OBActivity
import com.mirenex.rockfitness.ui.ob.OBEndActivity
import com.mirenex.rockfitness.ui.ob.OBStartActivity
import com.mirenex.rockfitness.ui.ob.answer
import com.mirenex.rockfitness.ui.ob.drag
import com.mirenex.rockfitness.ui.ob.freshStart
import com.mirenex.rockfitness.ui.ob.pass
import com.mirenex.rockfitness.ui.ob.screen
import com.mirenex.rockfitness.ui.ob.tap
import com.mirenex.rockfitness.ui.ob.text
import com.mirenex.rockfitness.ui.ob.to
import com.mirenex.rockfitness.ui.ob.walk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class OnboardingManagerTest {
    @Before
    fun setUp() {
        freshStart()
    }

    @After
    fun tearDown() = Host.stop()

    private fun Activity.hidden(id: Int) = findViewById<View>(id).visibility == View.GONE

    @Test
    fun bodyDataFromTheGoTabFillsItsBodyCard() {
        OnboardingManager.markFinished()
        val splash = Host.firstLaunch()
        // MainActivity is built from the intent that the splash started, so the route after
        // finished onboarding is covered too.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        main.get().tap(R.id.navigation_go)
        pass(100)
        // Before any body data exists, the height field shows the placeholder "- ".
        assertEquals("- ", main.get().text(R.id.tvHeight))
        main.get().tap(R.id.llOb)
        // MainActivity is paused during onboarding, and the body card is read only after resume.
        main.pause()
        val start = main.get().to<OBStartActivity>()
        assertEquals("第1部分 身体数据", start.text(R.id.tv_part_index) + " " + start.text(R.id.tv_part_name))
        pass(1200)
        val gender = start.to<OBActivity>()
        // The first question offers neither a back button nor a skip option.
        assertEquals(listOf(true, true), listOf(gender.hidden(R.id.iv_back), gender.hidden(R.id.tv_ignore)))
        gender.tap(R.id.rl_female)
        val height = gender.to<OBActivity>()
        height.drag(0f, 85f)
        val cm = height.text(R.id.tv1).toFloat()
        height.tap(R.id.btnNext)
        val weight = height.to<OBActivity>()
        weight.drag(-85f)
        val kg = weight.text(R.id.tv1).toFloat()
        weight.tap(R.id.btnNext)
        val target = weight.to<OBActivity>()
        target.tap(R.id.btnNext)
        // Female is saved as "0", and height is saved in Float form such as "170.0". Both weights
        // are saved as whole numbers, and the untouched target defaults to 5 below the current
        // weight.
        assertEquals(listOf("0", "$cm", "${kg.toInt()}", "${kg.toInt() - 5}"), listOf("gender", "height", "weightCurrent", "weightTarget").map { answer(it) })
        val end = target.to<OBEndActivity>()
        pass(1000)
        // Once the end screen finishes, onboarding must start MainActivity again.
        assertEquals(MainActivity::class.java.name, shadowOf(end).nextStartedActivity.component!!.className)
        main.resume()
        pass(100)
        // The BMI uses height in metres squared: 60 kg at 170 cm gives 60 / 2.89 ≈ 20.76, shown as
        // "20.8".
        assertEquals(listOf("${cm.toInt()}", "${kg.toInt()}", String.format("%.1f", kg / (cm * cm / 10000))),
            listOf(R.id.tvHeight, R.id.tvWeight, R.id.tvBmi).map { main.get().text(it) })
    }

    @Test
    fun bodyQuestionsAskedAgainShowTheSavedAnswers() {
        val app = RuntimeEnvironment.getApplication()
        // Each call starts a new onboarding from startOnboarding's intent and walks it to the
        // screen for key, so the second call shows what the first run saved.
        @Suppress("UNCHECKED_CAST")
        fun bodyData(key: String) = walk(Robolectric.buildActivity(OBStartActivity::class.java,
            OnboardingManager.startOnboarding(app)).setup() as ActivityController<Activity>, key).get()
        val height = bodyData("height")
        height.drag(0f, -85f)
        val cm = height.text(R.id.tv1)
        height.tap(R.id.btnNext)
        val weight = height.screen().get()
        weight.drag(85f)
        val kg = weight.text(R.id.tv1)
        weight.tap(R.id.btnNext)
        val target = weight.screen().get()
        target.drag(42f)
        // The goal is read as a Float so it can be compared numerically when it is read back and
        // saved.
        val goal = target.text(R.id.tv1).toFloat()
        target.tap(R.id.btnNext)
        val again = bodyData("height")
        assertEquals(cm, again.text(R.id.tv1))
        again.tap(R.id.btnNext)
        val weightAgain = again.screen().get()
        assertEquals(kg, weightAgain.text(R.id.tv1))
        weightAgain.tap(R.id.btnNext)
        assertEquals(goal, weightAgain.screen().get().text(R.id.tv1).toFloat())
        // Height is compared in Float form, so "165" must be saved as "165.0", while weightCurrent
        // must match the shown text unchanged.
        assertEquals(listOf("${cm.toFloat()}", kg, "$goal"), listOf("height", "weightCurrent", "weightTarget").map { answer(it) })
    }
}

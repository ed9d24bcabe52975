/*
 * Walks the onboarding questionnaire from a first launch: the intro, each part's start and end
 * screens, and every question kind (choice, ruler, yes/no, multi-pick, rows), ending at plan
 * generation. Helpers move the clock with `pass`, reach the next screen with `to`, and read stored
 * answers with `answer` after each question. Other tests check back then next, the skip dialog on
 * the first question, and the rules that enable Next for sites and injuries, including sites kept
 * from an earlier run.
 */
package com.mirenex.rockfitness.ui.ob

import android.view.View
import android.widget.TextView
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OBActivityTest {
    @Before
    fun setUp() {
        // Each test begins from the state a first launch needs.
        freshStart()
    }

    @After
    fun tearDown() = Host.stop()

    @Test
    fun introLeadsThroughEveryKindOfQuestionToPlanGeneration() {
        val splash = Host.firstLaunch()
        val intro = splash.to<OBSplashActivity>()
        // The intro changes its text on a timer, so the clock is moved on before each check.
        pass(1500)
        assertEquals(intro.getString(R.string.ob_start_txt1), intro.text(R.id.tv))
        pass(5500)
        var start = intro.to<OBStartActivity>()
        assertEquals("第1部分 基本信息", start.text(R.id.tv_part_index) + " " + start.text(R.id.tv_part_name))
        pass(1200)
        var ob = start.to<OBActivity>()
        assertEquals("你的性别是？", ob.text(R.id.tv_title))
        ob.tap(R.id.rl_male)
        // Choosing a gender moves on by itself; its answer is stored as 1 and the next ruler
        // starts at 175.
        ob = ob.to()
        assertEquals("1", answer("gender"))
        assertEquals("175", ob.text(R.id.tv1))
        ob.tap(R.id.btnNext)
        ob = ob.to()
        ob.drag(-85f)
        val weight = ob.text(R.id.tv1)
        assertTrue(weight.toInt() > 65)
        // The third field is weight over height in metres squared: 175 cm gives 3.0625, so for
        // example 70 shows 22.9.
        assertEquals(String.format("%.1f", weight.toFloat() / (175f * 175f / 10000)), ob.text(R.id.tv3))
        ob.tap(R.id.btnNext)
        assertEquals("175", answer("height"))
        assertEquals(weight, answer("weightCurrent"))
        ob = ob.to()
        // The target ruler starts 5 kg below the current weight, giving a goal of 5.0 kg lost.
        assertEquals((weight.toInt() - 5).toString(), ob.text(R.id.tv1))
        ob.tap(R.id.btnNext)
        ob = ob.to()
        assertEquals("你的目标是: 减轻 5.0kg", ob.text(R.id.tv1))
        ob.tap(R.id.btnNextTop)
        val end = ob.to<OBEndActivity>()
        pass(1000)
        // Each part's end screen leads to the next part's start screen after a pause.
        start = end.to()
        assertEquals("第2部分 运动习惯", start.text(R.id.tv_part_index) + " " + start.text(R.id.tv_part_name))
        pass(1200)
        ob = start.to()
        assertEquals("想拥有更好的身材吗？", ob.text(R.id.tvDesc))
        assertEquals(R.mipmap.ob_betterbody_male, shadowOf(ob.findViewById<View>(R.id.ll_root_all).background).createdFromResId)
        ob.tap(R.id.btnPos)
        ob = ob.to()
        ob.tap(R.id.btnNext)
        assertEquals("3", answer("practiceDays"))
        ob = ob.to()
        // Next stays disabled until at least one site is picked.
        assertFalse(ob.nextIsClickable())
        ob.tap(R.id.tv2)
        ob.tap(R.id.tv3)
        assertTrue(ob.nextIsClickable())
        ob.tap(R.id.btnNext)
        assertEquals("[2, 3]", answer("practiceSite"))
        for (key in listOf("achieveGoal", "typicalLife", "exerciseLevel")) {
            ob = ob.to()
            // Each of these three questions takes row 1 and stores 2.
            ob.row(1)
            assertEquals(key, "2", answer(key))
        }
        ob = ob.to()
        ob.row(2)
        ob.tap(R.id.btnNext)
        assertEquals("[3]", answer("haveInjured"))
        // The end screen of part 2, then part 3's start screen.
        start = ob.to<OBEndActivity>().also { pass(1000) }.to()
        pass(1200)
        ob = start.to()
        ob.row(1)
        assertEquals("2", answer("movingObject"))
        ob = ob.to()
        assertEquals("手能碰到脚尖", ob.text(R.id.tv1))
        ob.tap(R.id.btnNext)
        assertEquals("3", answer("anteflexionLevel"))
        ob = ob.to()
        ob.tap(R.id.btnNext)
        assertEquals("1", answer("bodyShape"))
        ob = ob.to()
        assertEquals("作息会影响训练的效果", ob.text(R.id.tv1))
        // This question offers a negative button, whose tap stores 0.
        assertTrue(ob.findViewById<View>(R.id.btnNegative).isShown)
        ob.tap(R.id.btnNegative)
        assertEquals("0", answer("stayUpLate"))
        ob = ob.to()
        ob.tap(R.id.btnNext)
        ob = ob.to()
        assertEquals("太棒了，你已完成所有问题！", ob.text(R.id.tvFinishTitle))
        pass(2000)
        // The finish screen closes part 3, and its end screen leads to plan generation.
        ob.to<OBEndActivity>().also { pass(1000) }.to<PlanGenerationActivity>()
    }

    @Test
    fun backThenNextGoesToTheFollowingQuestionAgain() {
        val height = questionnaireTo("height")
        // The height question shows no skip.
        assertEquals(View.GONE, height.get().findViewById<View>(R.id.tv_ignore).visibility)
        height.get().tap(R.id.btnNext)
        val weight = height.get().screen().get()
        weight.tap(R.id.iv_back)
        assertTrue(weight.isFinishing)
        // Back finishes the weight screen; after a resume, Next opens the weight question again.
        height.pause().resume()
        height.get().tap(R.id.btnNext)
        assertEquals("你现在的体重是多少？", height.get().screen().get().text(R.id.tv_title))
    }

    @Test
    fun skipOnTheGenderQuestionAsksFirstThenGoesToPlanGeneration() {
        val gender = questionnaireTo("gender").get()
        assertEquals(View.GONE, gender.findViewById<View>(R.id.iv_back).visibility)
        gender.tap(R.id.tv_ignore)
        assertEquals("跳过", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNegative).text)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        // The positive button keeps the user on the question.
        assertNull(shadowOf(gender).nextStartedActivity)
        assertFalse(gender.isFinishing)
        gender.tap(R.id.tv_ignore)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNegative).performClick()
        assertTrue(gender.isFinishing)
        assertEquals("ob_skip", MobclickAgent.getEvents().last().id)
        gender.to<PlanGenerationActivity>()
        // Skipping logs the `ob_skip` event, goes to plan generation and stores no gender.
        assertNull(answer("gender"))
    }

    @Test
    fun sitesAndInjuriesGateNextAndSitesComeBackWhenTakenAgain() {
        val site = questionnaireTo("practiceSite").get()
        assertFalse(site.nextIsClickable())
        site.tap(R.id.tv1)
        assertTrue(site.nextIsClickable())
        site.tap(R.id.tv2)
        site.tap(R.id.btnNext)
        // Row 1 with row 2 stores the four values shown.
        assertEquals("[3, 4, 5, 6]", answer("practiceSite"))
        val injured = walk(site.screen(), "haveInjured").get()
        assertFalse(injured.nextIsClickable())
        injured.row(1)
        injured.row(2)
        injured.row(0)
        injured.row(0)
        // Tapping row 0 twice after rows 1 and 2 leaves nothing picked.
        assertFalse(injured.nextIsClickable())
        injured.row(2)
        injured.row(0)
        injured.tap(R.id.btnNext)
        // Row 2 then row 0 stores only 1, so row 0 replaces the other picks.
        assertEquals("[1]", answer("haveInjured"))
        val again = questionnaireTo("practiceSite").get()
        assertTrue(again.nextIsClickable())
        again.tap(R.id.tv2)
        again.tap(R.id.btnNext)
        // Taken again, the earlier sites are already picked, so Next is enabled and row 2 adds to
        // them.
        assertEquals("[1, 2, 3, 4, 5, 6]", answer("practiceSite"))
    }
}

/*
 * Walks the onboarding questionnaire through the plan-generation screen to the plan summary, then
 * checks what the summary shows and where its button leads. Each test begins with freshStart, so
 * no answers or session carry over from an earlier test, and time advances only through pass. The
 * first test sets weight, target and practice sites by hand and computes its expectations from the
 * values the rulers ended on. The other two skip the questionnaire through skipToPlan and rely on
 * the defaults; the last one does so again after a paid order.
 */
package com.mirenex.rockfitness.ui.ob

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.UserSession
import com.alipay.sdk.app.PayTask
import app.util.DateUtils
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlanActivityTest {
    /**
     * freshStart pauses the choreographer, so animations advance only through pass and the timed
     * progress checks are repeatable.
     */
    @Before
    fun setUp() {
        freshStart()
    }

    @After
    fun tearDown() = Host.stop()

    /**
     * Reads back the resource id the ImageView's drawable was created from, so the checks compare
     * R.mipmap ids rather than pixels.
     */
    private fun Activity.image(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    private fun Activity.labels() = listOf(R.id.tvt1, R.id.tvt2, R.id.tvt3).map { text(it) }

    /**
     * Gives one Boolean per id, true only for VISIBLE; INVISIBLE and GONE both count as false.
     */
    private fun Activity.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun answeredQuestionnaireGeneratesAPlanWhoseButtonOpensThePaywall() {
        val splash = Host.firstLaunch()
        val intro = splash.to<OBSplashActivity>()
        // screen() reads the intro's next started activity, which exists only after these 7 s have
        // run on the looper.
        pass(7000)
        val weight = walk(intro.screen(), "weightCurrent").get()
        weight.drag(-85f)
        // The expected values below are computed from what the ruler shows after the drag, not
        // from a fixed weight.
        val kg = weight.text(R.id.tv1).toFloat()
        weight.tap(R.id.btnNext)
        val target = weight.screen().get()
        // The title check below expects a gain, so this drag must leave goal above kg.
        target.drag(-170f)
        val goal = target.text(R.id.tv1).toFloat()
        target.tap(R.id.btnNext)
        val site = walk(target.screen(), "practiceSite").get()
        listOf("胸部", "腰腹").forEach { Host.tap(site.window.decorView, it) }
        site.tap(R.id.btnNext)
        val finish = walk(site.screen(), "finish").get()
        pass(2000)
        val generation = finish.to<OBEndActivity>().also { pass(1000) }.to<PlanGenerationActivity>()
        pass(3000)
        // After 3 of the 6.5 s, progress must lie between 40% and 60%. The failure message
        // includes the animator duration scale, because that scale controls how far each pass
        // moves an animation.
        assertTrue(generation.text(R.id.tvProgress) + " " + android.animation.ValueAnimator.getDurationScale(), generation.text(R.id.tvProgress).removeSuffix("%").toInt() in 40..60)
        assertEquals(generation.getString(R.string.plan_generation_tip111), generation.text(R.id.tv1))
        assertEquals(listOf(true, true, false), generation.shown(R.id.tv1, R.id.tv2, R.id.tv3))
        // This brings the total to 6.5 s, the same wait that skipToPlan uses to reach the plan.
        pass(3500)
        assertEquals("100%", generation.text(R.id.tvProgress))
        assertEquals(generation.getString(R.string.plan_generation_tip333), generation.text(R.id.tv3))
        val plan = generation.to<PlanActivity>()
        assertTrue(generation.isFinishing && finish.isFinishing && weight.isFinishing)
        // For example, kg 60.0 and goal 68.0 give the title "增肌8.0kg".
        assertEquals("增肌" + String.format("%.1f", goal - kg) + "kg", plan.text(R.id.tvTitle))
        assertEquals("你将在" + DateUtils.getDateFourWeeksLater(), plan.text(R.id.tvDate))
        assertEquals("上半身", plan.text(R.id.tvSite))
        assertEquals(R.mipmap.dr_rida_boy, plan.image(R.id.ivAvatar))
        assertEquals(R.mipmap.dr_rida_money, plan.image(R.id.ivRida))
        // The middle label is a quarter of the way to the goal: with 60.0 and 68.0 it is 60 + 8/4,
        // which gives "62.0kg". The outer labels use Float.toString.
        assertEquals(listOf("${kg}kg", String.format("%.1f", kg + (goal - kg) / 4) + "kg", "${goal}kg"), plan.labels())
        // The labels appear one at a time: at first only the first is visible, and all three are
        // visible 1 s later.
        assertEquals(listOf(true, false, false), plan.shown(R.id.tvt1, R.id.tvt2, R.id.tvt3))
        pass(1000)
        assertEquals(listOf(true, true, true), plan.shown(R.id.tvt1, R.id.tvt2, R.id.tvt3))
        plan.tap(R.id.btnNext)
        val pay = shadowOf(plan).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals(1, pay.getIntExtra("type", 0))
        assertTrue(plan.isFinishing)
    }

    /**
     * Skipping the gender question opens a dialog, and its negative button leads to generation. A
     * back press there does not stop the progress, so after 6.5 s the plan opens.
     */
    private fun skipToPlan(): PlanActivity {
        val gender = questionnaireTo("gender").get()
        gender.tap(R.id.tv_ignore)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNegative).performClick()
        val generation = gender.to<PlanGenerationActivity>()
        generation.onBackPressed()
        pass(6500)
        return generation.to()
    }

    @Test
    fun skippedQuestionnairePlansALossFromTheDefaults() {
        val plan = skipToPlan()
        // The defaults are 50.0 and 45.0, so the title is "减轻5.0kg" and the middle label is 50 +
        // (−5)/4 = 48.75, printed as "48.8kg".
        assertEquals("减轻5.0kg", plan.text(R.id.tvTitle))
        assertEquals(listOf("50.0kg", "48.8kg", "45.0kg"), plan.labels())
        assertEquals(R.mipmap.dr_rida_girl, plan.image(R.id.ivAvatar))
        assertEquals(R.mipmap.dr_rida_high_five, plan.image(R.id.ivRida))
        assertEquals("全身", plan.text(R.id.tvSite))
        // The plan screen ignores back; it does not finish.
        plan.onBackPressed()
        assertFalse(plan.isFinishing)
    }

    @Test
    fun afterAPaidOrderTheRetakenPlanOpensMain() {
        Host.firstLaunch()
        val plan = skipToPlan()
        plan.tap(R.id.btnNext)
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(plan).nextStartedActivity).setup()
        Host.waitUntil { pay.get().findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0 }
        // Cleared here so that the wait below succeeds only for the order this tap places.
        PayTask.lastOrderInfo = null
        // Selects Alipay, ticks the agreement and pays, in that order.
        listOf(R.id.ll_zfb, R.id.iv_check, R.id.btn_pay).forEach { pay.get().tap(it) }
        Host.waitUntil { PayTask.lastOrderInfo != null }
        assertTrue(Host.server!!.markPaid(Host.server!!.lastOrderNumber()))
        // The resume lets the pay screen see that the order is now paid; the wait then needs the
        // session to turn VIP.
        pay.pause().resume()
        Host.waitUntil { UserSession.isVip() }
        val again = skipToPlan()
        // For a VIP session the same button opens MainActivity instead of the paywall.
        again.tap(R.id.btnNext)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}

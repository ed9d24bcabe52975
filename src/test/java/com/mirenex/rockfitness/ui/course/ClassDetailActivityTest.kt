/*
 * Tests the course detail screen, reached as a returning user would. detailFromHome launches past
 * the splash screen into MainActivity, loads the home feed through its retry button and taps the
 * named course. logInFrom turns the guest into a user: it taps collect, which opens the login
 * screen, and completes an SMS login with the code the stub server recorded. Each test builds on
 * these two helpers. It then checks the texts, lists and dialogs, or the extras of the activity
 * each button starts, and how collecting, paying and plan days change state.
 */
package com.mirenex.rockfitness.ui.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import app.util.KeyValueStore
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.main.play.FragmentPLay
import com.mirenex.rockfitness.ui.play.PlayActivity
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ClassDetailActivityTest {
    /**
     * The backend started for this test, read for SMS codes and orders.
     */
    private lateinit var server: StubServer
    /**
     * Set by detailFromHome and used later to open the wealth tab, which makes the app fetch the
     * user's card.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /** A returning user starts the app, fetches the courses from the no-data panel and taps the course in the home feed. */
    private fun detailFromHome(title: String): ClassDetailActivity {
        // Marks onboarding finished so the splash screen goes on to MainActivity.
        OnboardingManager.markFinished()
        val splash = Host.firstLaunch()
        main = Host.next(splash, MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<FragmentPLay>().single().v
        main.v.bottomYouhui.v.ivClose.performClick() // the day's offer banner, closed
        // The home feed starts with no courses. Retry fetches them, and the wait below lasts until
        // the title is drawn.
        home.btnRetry.performClick()
        Host.waitUntil { Host.find(home.recyclerHome, title) != null }
        var row = Host.find(home.recyclerHome, title)
        // Climbs from the text view to the nearest ancestor with a click listener, which is the
        // row. If none has one, it ends on a null parent and throws.
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The practice count is filled in last, so a non-empty value marks the detail as loaded.
        return Host.next(main, ClassDetailActivity::class.java).also { d -> Host.waitUntil { d.v.tvPracticeCount.text.isNotEmpty() } }
    }

    /** Collecting as a guest leads to the login screen, where the user logs in by SMS code. */
    private fun logInFrom(detail: ClassDetailActivity) {
        // Collecting as a guest starts LoginActivity instead of collecting.
        detail.v.ivIsCollect.performClick()
        val login = Host.next(detail, LoginActivity::class.java)
        JVerificationInterface.dismissLoginAuthActivity()
        login.v.etPhone.setText("13800138000")
        login.v.tvCode.performClick()
        // Waits until the app's code request has reached the server, which keeps the code per
        // phone number.
        Host.waitUntil { server.smsCode("13800138000") != null }
        login.v.etCode.setText(server.smsCode("13800138000"))
        // Ticks the agreement checkbox, without which logging in raises the consent dialog
        // instead.
        login.v.ivCheck.performClick()
        login.v.btnLogin.performClick()
        Host.waitUntil { login.isFinishing }
    }

    private fun icon(detail: ClassDetailActivity) = shadowOf(detail.v.ivIsCollect.drawable).createdFromResId

    @Test
    fun courseFromTheHomeFeedShowsItsDetailAndStartsThePlayer() {
        val detail = detailFromHome("全身燃脂入门")
        val v = detail.v
        assertEquals("全身燃脂入门", v.tvTitle.text.toString())
        assertEquals("无需器械的全身有氧训练，快速进入燃脂状态", v.tvDesc.text.toString())
        // In order: duration, calorie, level, action count and practice count.
        assertEquals(
            listOf("10", "80", "初级", "5个动作", "0人已练习"),
            listOf(v.tvDuration, v.tvCalorie, v.tvLevel, v.tvActionSize, v.tvPracticeCount).map { it.text.toString() }
        )
        assertEquals("全身", (v.llTag.getChildAt(0) as TextView).text.toString())
        Host.waitUntil { v.ivTitle.drawable != null }
        assertEquals(5, v.recyclerContent.adapter?.itemCount)
        assertEquals(4, v.recyclerLike.adapter?.itemCount)
        // Tapping the first related course starts another detail screen, whose courseId is the id
        // of detail.list's first entry.
        v.recyclerLike.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val like = shadowOf(detail).nextStartedActivity
        assertEquals(ClassDetailActivity::class.java.name, like.component?.className)
        assertEquals(detail.list[0].id, like.getIntExtra("courseId", 0))
        // The action row opens a sheet listing the same five actions.
        v.llAction.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("5个动作", sheet.findViewById<TextView>(R.id.tv_size).text.toString())
        assertEquals(5, sheet.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount)
        // Dismisses the sheet so it is not the latest dialog later on.
        sheet.dismiss()

        logInFrom(detail)
        // Once logged in, start opens the player for course 1 with practiceScene 1.
        v.btnStart.performClick()
        val play = shadowOf(detail).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component?.className)
        assertEquals(1, play.getIntExtra("id", 0))
        assertEquals(1, play.getIntExtra("practiceScene", 0))
    }

    @Test
    fun collectAndUncollectFollowTheServer() {
        val detail = detailFromHome("腰腹核心塑形")
        logInFrom(detail)
        detail.v.ivIsCollect.performClick()
        // Each tap is checked against the server's answer in the view model before the toast and
        // icon are read.
        Host.waitUntil { detail.vm.result.value?.courseInfo?.isCollect == 1 }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_course_detail_was_collect, icon(detail))
        detail.v.ivIsCollect.performClick()
        Host.waitUntil { detail.vm.result.value?.courseInfo?.isCollect == 0 }
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast())
        // Uncollecting only has to leave the collected icon, whichever icon replaces it.
        assertNotEquals(R.drawable.ic_course_detail_was_collect, icon(detail))
    }

    @Test
    fun aVipCourseSendsANonVipToPayAndAPracticeCardOpensIt() {
        val detail = detailFromHome("腰腹核心塑形")
        logInFrom(detail)
        // A non-VIP user starting this course is sent to PayActivity with type 3.
        detail.v.btnStart.performClick()
        val pay = shadowOf(detail).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component?.className)
        assertEquals(3, pay.getIntExtra("type", 0))

        // Places the order as the paywall would, with the session's sid, then has the stub server
        // mark the latest order paid.
        val order = """{"productId":5}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(StubServer.HOST + "App/Pay/ali").header("sid", UserSession.getSid()).post(order).build()).execute().close()
        assertTrue(server.markPaid(server.lastOrderNumber()))
        // Opening the wealth tab makes the app fetch the user's card, which hasVipCard waits for.
        main.findViewById<View>(R.id.navigation_weath).performClick()
        Host.waitUntil { UserSession.hasVipCard() }
        detail.v.btnStart.performClick()
        // Waits until the card counts as valid before reading the started player. That started
        // activity must be the player for course 2.
        Host.waitUntil { !UserSession.isCardExpired() }
        val play = shadowOf(detail).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component?.className)
        assertEquals(2, play.getIntExtra("id", 0))
    }

    @Test
    fun aPlanDayShowsItsDayAndCountsItOnStart() {
        // Only the logged-in state and the cached courses are used from this helper's result.
        val home = detailFromHome("全身燃脂入门")
        logInFrom(home)
        // the extras CoursePlanActivity puts for the second day of a plan
        val intent = Intent(home, ClassDetailActivity::class.java).putExtra("courseId", 4).putExtra("practiceScene", 1)
            .putExtra("type", "typeArea").putExtra("indexKey", "plan_2").putExtra("name", "手臂塑形计划").putExtra("index", 1)
        val day = Robolectric.buildActivity(ClassDetailActivity::class.java, intent).setup().get()
        // The title is the plan name plus the day number index + 1: index 1 gives day 2.
        assertEquals("手臂塑形计划第2天", day.v.tvTitle.text.toString())
        // Collecting is hidden on a plan day.
        assertEquals(View.GONE, day.v.ivIsCollect.visibility)
        day.v.btnStart.performClick()
        assertEquals(4, shadowOf(day).nextStartedActivity.getIntExtra("id", 0))
        // Starting stores index + 1 under the intent's indexKey, plan_2.
        assertEquals(2, KeyValueStore.getInt("plan_2"))
        // back from the player, the same day started again
        day.v.btnStart.performClick()
        // Starting the same day again leaves the stored day at 2 rather than moving it on.
        assertEquals(2, KeyValueStore.getInt("plan_2"))
    }

    @Test
    fun aCourseMissingFromTheCacheOpensAnEmptyPageThatStartsNothing() {
        val home = detailFromHome("全身燃脂入门")
        // Course id 999 is not in the cache, so the page opens empty.
        val intent = Intent(home, ClassDetailActivity::class.java).putExtra("courseId", 999)
        val missing = Robolectric.buildActivity(ClassDetailActivity::class.java, intent).setup().get()
        missing.v.btnStart.performClick()
        // Start does nothing for a missing course: no activity is started.
        assertNull(shadowOf(missing).nextStartedActivity)
    }
}

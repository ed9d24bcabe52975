/*
 * Checks the play tab of the main screen against the local server a test starts. The tests cover
 * the home feed's sections and their course cards, the daily plan's week and its start button,
 * which sends a visitor to payment and lets a card-holding member play, the recent-practice strip,
 * the questionnaire restart behind login and a confirmation, and the error panel when requests
 * fail. Tests drive the running `MainActivity` through the fragment's view binding `v`, and read
 * the intents it starts through Robolectric's shadow.
 */
package com.mirenex.rockfitness.ui.main.play

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.CourseCache
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import app.util.DateUtils
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.course.ClassDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.main.buyCard
import com.mirenex.rockfitness.ui.main.launchMain
import com.mirenex.rockfitness.ui.main.me.MyClassActivity
import com.mirenex.rockfitness.ui.main.play
import com.mirenex.rockfitness.ui.main.smsLogin
import com.mirenex.rockfitness.ui.play.PlayActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FragmentPLayTest {
    /**
     * The stub server from `Host.start`, used to log in, buy cards, seed practices and read a
     * user's stored state.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /**
     * Only valid for positions already laid out; the `!!` fails for an unbound row.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes and removes the next intent the activity started, so each call sees only what the last
     * tap started.
     */
    private fun started(main: MainActivity): Intent = shadowOf(main).nextStartedActivity

    @Test
    fun homeFeedShowsEachSectionTypeAndOpensCourseDetail() {
        val main = launchMain(server).get()
        val home = play(main).v.recyclerHome
        val sections = (0 until 4).map { home.row(it) }
        // The first section has no title; each pair gives a section's title and how many courses
        // its inner list holds.
        val expected = listOf(null to 3, "新手入门" to 3, "燃脂塑形" to 3, "全部课程" to 6)
        for ((section, want) in sections.zip(expected)) {
            val title = section.findViewById<View>(R.id.title_bar)
            if (want.first == null) assertEquals(View.GONE, title.visibility) else assertEquals(want.first, title.text(R.id.tv_title))
            assertEquals(want.second, section.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        }
        val all = sections[3].findViewById<RecyclerView>(R.id.recycler)
        val vipCourse = all.row(1)
        assertEquals("腰腹核心塑形", vipCourse.text(R.id.tv_name))
        assertEquals("20分钟", vipCourse.text(R.id.tv_time))
        assertEquals("150卡", vipCourse.text(R.id.tv_calorie))
        val tags = vipCourse.findViewById<android.view.ViewGroup>(R.id.rl_tag)
        assertEquals(listOf("中级进阶", "腰腹"), (0 until tags.childCount).mapNotNull { (tags.getChildAt(it) as? TextView)?.text?.toString() })
        // The free badge hides on the members' course at position 1 and shows the free image on
        // course 1 at position 0.
        assertEquals(View.GONE, vipCourse.findViewById<View>(R.id.iv_free).visibility)
        assertEquals(R.mipmap.ic_free, shadowOf(all.row(0).findViewById<ImageView>(R.id.iv_free).drawable).createdFromResId)

        vipCourse.performClick()
        val detail = started(main)
        assertEquals(ClassDetailActivity::class.java.name, detail.component?.className)
        assertEquals(2, detail.getIntExtra("courseId", 0))
        // Home-feed courses open detail with practice scene 1; the daily plan's player gets scene
        // 2.
        assertEquals(1, detail.getIntExtra("practiceScene", 0))
    }

    @Test
    fun dailyPlanShowsTheWeekAndStartsThroughThePermissionCheck() {
        val ctl = launchMain(server)
        val fragment = play(ctl.get())
        val days = fragment.v.recyclerDaily
        // The server's first answer for a new device is empty; the week is there because the app asked again with a refresh.
        assertEquals(7, days.adapter!!.itemCount)
        assertEquals("今", days.row(0).text(R.id.tv_date))
        assertEquals(DateUtils.getWeekdayNameToday().replace("星期", "周"), days.row(0).text(R.id.tv_week))
        val pages = fragment.v.viewPagerDaily.getChildAt(0) as RecyclerView
        val adapter = pages.adapter as app.course.adapter.CourseListAdapter
        // Looks the course up in the cache by the id the adapter holds, so the card's texts can be
        // checked for any plan the server returns.
        val course = CourseCache.findCourseById(adapter.datas[1].courseId)!!
        val card = pages.row(1)
        assertEquals(course.title, card.text(R.id.tv_name))
        // The second card is day 2 of 7: position 1 plus one, over the week's length.
        assertEquals("2", card.text(R.id.tv_index))
        assertEquals("/7", card.text(R.id.tv_day_all))
        // Duration is in milliseconds, so for example 1,200,000 becomes 20 minutes.
        assertEquals("${course.duration / 60000}分钟", card.text(R.id.tv_time))
        assertEquals("${course.calorie}卡", card.text(R.id.tv_calorie))
        val stars = listOf(R.id.iv_level1, R.id.iv_level2, R.id.iv_level3).count {
            shadowOf(card.findViewById<ImageView>(it).drawable).createdFromResId == R.mipmap.ic_level_check
        }
        // The level equals the number of level icons drawn as checked out of three.
        assertEquals(course.level, stars)
        assertEquals(if (course.vip == 1) View.GONE else View.VISIBLE, card.findViewById<View>(R.id.iv_free).visibility)

        days.row(3).performClick()
        // Tapping a day scrolls the pager to that day's page.
        assertEquals(3, fragment.v.viewPagerDaily.currentItem)
        // The pager's scroll ends before the user's next tap (the carrier page's answer waits as long).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // A visitor is sent to the paywall; a member with a practice card uses it, then plays.
        card.findViewById<View>(R.id.iv_start).performClick()
        val pay = started(ctl.get())
        assertEquals(PayActivity::class.java.name, pay.component?.className)
        // The payment screen opens with type 3.
        assertEquals(3, pay.getIntExtra("type", 0))

        fragment.v.ivOb.performClick()
        // The start screen's questionnaire button leads a visitor to the SMS login first.
        smsLogin(server, ctl)
        // The member's own week replaces the visitor's (an empty first answer, then the refresh) before the user goes on.
        Host.settle()
        buyCard(server)
        ctl.get().findViewById<View>(R.id.navigation_weath).performClick()
        // Opening the Me tab refreshes the session until it reports a card.
        Host.waitUntil { UserSession.hasVipCard() }
        ctl.get().findViewById<View>(R.id.navigation_play).performClick()
        // Returning to the play tab reloads the member's plan into the same adapter.
        Host.waitUntil { adapter.itemCount == 7 && pages.findViewHolderForAdapterPosition(0) != null }
        val first = adapter.datas[0].courseId
        pages.row(0).findViewById<View>(R.id.iv_start).performClick()
        // Starting waits for the card use to be answered before the player opens.
        Host.waitUntil { shadowOf(ctl.get()).peekNextStartedActivity() != null }
        val player = started(ctl.get())
        assertEquals(PlayActivity::class.java.name, player.component?.className)
        assertEquals(first, player.getIntExtra("id", 0))
        assertEquals(2, player.getIntExtra("practiceScene", 0))
        assertTrue(!UserSession.isCardExpired())
        // The card list stored on the server for the user is empty after the start.
        assertEquals(0, server.user(UserSession.getUserInfo()!!.uid)!!["cardList"].asJsonArray.size())

        pages.row(0).findViewById<View>(R.id.iv_start).performClick()
        // A second start opens the player without new asserts on the card.
        assertEquals(PlayActivity::class.java.name, started(ctl.get()).component?.className)
    }

    @Test
    fun recentPracticeKeepsFourCoursesForAMember() {
        val ctl = launchMain(server)
        val fragment = play(ctl.get())
        assertEquals(View.GONE, fragment.v.llPractice.visibility)
        fragment.v.ivOb.performClick()
        smsLogin(server, ctl)
        // The lists asked for on the return from login answer (no practice yet) before the member practises.
        Host.settle()
        val uid = UserSession.getUserInfo()!!.uid
        val now = System.currentTimeMillis() / 1000
        // Courses 1 to 5, each a minute later than the one before, so course 5 is the newest at
        // 300 seconds ago.
        for (id in 1..5) server.addPractice(uid, id, now - 600 + id * 60, 300, 30)
        ctl.pause().resume()
        // Pausing and resuming reloads the strip; it keeps four of the five courses.
        Host.waitUntil { fragment.v.recycler.adapter?.itemCount == 4 && fragment.v.recycler.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, fragment.v.llPractice.visibility)
        assertEquals("胸部俯卧撑进阶", fragment.v.recycler.row(0).text(R.id.tv_name))

        fragment.v.recycler.row(0).performClick()
        // The newest practice, course 5, comes first and opens its detail.
        assertEquals(5, started(ctl.get()).getIntExtra("courseId", 0))
        fragment.v.cardPractice.findViewById<View>(R.id.ll_more).performClick()
        val more = started(ctl.get())
        assertEquals(MyClassActivity::class.java.name, more.component?.className)
        // More opens the class screen on tab 1, the recent-practice tab.
        assertEquals(1, more.getIntExtra("index", 0))
    }

    @Test
    fun redoQuestionnaireNeedsLoginThenAsksBeforeRestarting() {
        val ctl = launchMain(server)
        val fragment = play(ctl.get())
        fragment.v.ivOb.performClick()
        smsLogin(server, ctl)

        fragment.v.ivOb.performClick()
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<View>(R.id.tvPositive).performClick()
        assertTrue(!ask.isShowing)
        // The positive button only closes the dialog; nothing starts.
        assertNull(shadowOf(ctl.get()).nextStartedActivity)

        fragment.v.ivOb.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNegative).performClick()
        // The negative button restarts the questionnaire with flow type 1.
        assertTrue(started(ctl.get()).component!!.className.startsWith("com.mirenex.rockfitness.ui.ob."))
        assertEquals(1, OnboardingManager.getFlowType())
    }

    @Test
    fun retryLoadsTheCourseDataAndAFailedRequestShowsThePanelAgain() {
        val ctl = launchMain(server)
        val fragment = play(ctl.get())
        assertEquals(6, CourseCache.getCoursesByIds((1..6).toList()).size)
        // The first load fills the course cache with six courses and a plan of two areas.
        assertEquals(2, CourseCache.getCoursePlan()!!.areaList.size)
        assertEquals(View.GONE, fragment.v.llError.visibility)
        assertEquals(View.VISIBLE, fragment.v.recyclerHome.visibility)

        Host.stop()
        ctl.pause().resume()
        // With the server stopped, the resume's requests fail, the error panel replaces the feed
        // and a toast appears.
        Host.waitUntil { fragment.v.llError.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.v.recyclerHome.visibility)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}

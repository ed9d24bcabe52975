/*
 * Tests the Go tab's area and plan lists and the plan screen against seed data served by the
 * StubServer that Host.start returns. The intents that the tab starts are captured from the
 * activity shadow and passed to Robolectric.buildActivity, so CoursePlanActivity is built directly
 * from what the tab would send. A plan's progress is kept in KeyValueStore under "play_" plus its
 * plan id. The third test writes that key to reach a stored day beyond the remaining courses.
 */
package com.mirenex.rockfitness.ui.main.go

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.CourseCache
import app.data.cache.UserSession
import app.util.KeyValueStore
import com.google.gson.Gson
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.course.ClassDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.main.go
import com.mirenex.rockfitness.ui.main.launchMain
import com.mirenex.rockfitness.ui.main.play
import com.mirenex.rockfitness.ui.main.smsLogin
import com.mirenex.rockfitness.ui.play.PlayActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class CoursePlanActivityTest {
    /**
     * Assigned anew in setUp before every test.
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
     * The !! fails the test when the row has not been laid out yet.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun goTab(main: MainActivity): FragmentGo {
        main.findViewById<View>(R.id.navigation_go).performClick()
        // The adapter can report items before layout has bound row 0, so the wait requires both
        // conditions.
        Host.waitUntil { go(main).v.recyclerArea2.adapter!!.itemCount > 0 && go(main).v.recyclerArea2.findViewHolderForAdapterPosition(0) != null }
        return go(main)
    }

    @Test
    fun goTabAreaPlansOpenCourseDetailsAndPlanScreens() {
        val main = launchMain(server).get()
        val tab = goTab(main)
        val areas = tab.v.recyclerArea1
        assertEquals(2, areas.adapter!!.itemCount)
        assertEquals("7天燃脂计划", areas.row(0).text(R.id.tv_area_name))
        val courses = areas.row(0).findViewById<RecyclerView>(R.id.recycler)
        assertEquals(7, courses.adapter!!.itemCount)
        assertEquals("腰腹核心塑形", courses.row(1).text(R.id.tv_name))
        assertEquals("20分钟 · 150千卡", courses.row(1).text(R.id.tv_tag))
        courses.row(1).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ClassDetailActivity::class.java.name, detail.component?.className)
        // The second course row carries courseId 2.
        assertEquals(2, detail.getIntExtra("courseId", 0))

        val plans = tab.v.recyclerArea2
        assertEquals(listOf("14天臀腿塑形" to "14", "7天上肢进阶" to "7"), (0..1).map { plans.row(it).text(R.id.tv_name) to plans.row(it).text(R.id.tv_day) })
        plans.row(1).performClick()
        val plan = shadowOf(main).nextStartedActivity
        assertEquals(CoursePlanActivity::class.java.name, plan.component?.className)
        // The plan travels as a JSON string, so its planId is matched as a substring.
        assertTrue(plan.getStringExtra("areaPlan")!!.contains("\"planId\":4"))
    }

    @Test
    fun planScreenShowsItsDaysFadesItsTitleAndKeepsProgressPerPlan() {
        val ctl = launchMain(server)
        val main = ctl.get()
        play(main).v.ivOb.performClick()
        // The user logs in before any plan is opened, so the later start taps run with a session.
        smsLogin(server, ctl)
        val plans = goTab(main).v.recyclerArea2
        plans.row(1).performClick()
        val upper: Intent = shadowOf(main).nextStartedActivity
        plans.row(0).performClick()
        // Both plan intents are kept so that the end of the test can show that progress is stored
        // per plan.
        val legs: Intent = shadowOf(main).nextStartedActivity

        val screen = Robolectric.buildActivity(CoursePlanActivity::class.java, upper).setup()
        val v = screen.get().v
        assertEquals("7天上肢进阶", v.tvTitle.text)
        assertEquals("7天", v.tvDay.text)
        assertEquals("590千卡", v.tvCalorie.text)
        assertEquals("无需器械", v.tvDevice.text)
        assertEquals(7, v.recycler.adapter!!.itemCount)
        // Day labels are one-based while rows are zero-based, so row 2 reads "第 3 天".
        assertEquals("第 3 天", v.recycler.row(2).text(R.id.tv_name))
        v.recycler.row(2).performClick()
        val day = shadowOf(screen.get()).nextStartedActivity
        // The third day starts course 6, with its zero-based index 2 passed along.
        assertEquals(listOf(6, 2), listOf(day.getIntExtra("courseId", 0), day.getIntExtra("index", 0)))
        // indexKey names the KeyValueStore entry where plan 4 keeps its day.
        assertEquals("play_4", day.getStringExtra("indexKey"))

        Host.waitUntil { v.ivTitle.height > 0 }
        // At the top the bar is fully transparent. At a quarter of the image height it is partly
        // opaque, and at the full height it reaches 255.
        assertEquals(0, v.titleBar.background.alpha)
        v.root.scrollTo(0, v.ivTitle.height / 4)
        assertTrue(v.titleBar.background.alpha in 1..254)
        v.root.scrollTo(0, v.ivTitle.height)
        assertEquals(255, v.titleBar.background.alpha)

        assertEquals("开始第1天练习", v.btnStart.text)
        v.btnStart.performClick()
        val player = shadowOf(screen.get()).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, player.component?.className)
        // The player gets the plan id 4 and practice scene 0.
        assertEquals(listOf(4, 0), listOf(player.getIntExtra("id", 0), player.getIntExtra("practiceScene", -1)))
        // Pausing and resuming makes the screen reread the stored day, so starting day 1 moves the
        // button to day 2.
        screen.pause().resume()
        assertEquals("开始第2天练习", v.btnStart.text)
        // Day 2 is a members' course: without membership or a card the paywall opens and the day stays.
        v.btnStart.performClick()
        assertEquals(PayActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component?.className)
        screen.pause().resume()
        assertEquals("开始第2天练习", v.btnStart.text)

        // Fresh screens built from the same intents show that plan 4 keeps day 2 while the other
        // plan is still at day 1.
        assertEquals("开始第2天练习", Robolectric.buildActivity(CoursePlanActivity::class.java, upper).setup().get().v.btnStart.text)
        assertEquals("开始第1天练习", Robolectric.buildActivity(CoursePlanActivity::class.java, legs).setup().get().v.btnStart.text)
    }

    @Test
    fun aStoredDayPastTheCachedCoursesStartsThePlanAgain() {
        val main = launchMain(server).get()
        goTab(main).v.recyclerArea2.row(1).performClick()
        val upper: Intent = shadowOf(main).nextStartedActivity
        // A course cache without course 5 leaves four of the plan's seven days; day 6 was stored.
        CourseCache.saveCourses(Gson().toJson(CourseCache.parseCourses(KeyValueStore.getString("KEY_COURSE")).filter { it.id != 5 }), "old")
        // The stored value is zero-based, so 5 means day 6. That lies past the four remaining
        // rows, so the button falls back to day 1.
        KeyValueStore.putInt("play_4", 5)
        val v = Robolectric.buildActivity(CoursePlanActivity::class.java, upper).setup().get().v
        assertEquals(4, v.recycler.adapter!!.itemCount)
        assertEquals("开始第1天练习", v.btnStart.text)
        // There is no assertion: the click only has to run without throwing with the shortened
        // list.
        v.btnStart.performClick()
    }
}

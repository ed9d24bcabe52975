/*
 * Opens the practice record screen from the Me tab for a user whose practices the test seeds on
 * the server first. The screen has a row of period bars (`recycler1`), totals for the selected
 * bar, and a paged list of that bar's practices (`recycler2`) inside a pull-to-refresh layout.
 * Tests switch periods, tap bars, scroll the bars for more, and load more or refresh the list.
 * `settle` must run before each pull so that a closing header or footer and late answers do not
 * swallow or overwrite it.
 */
package com.mirenex.rockfitness.ui.main.me

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.UserSession
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PracticeRecordActivityTest {
    /**
     * Seconds since the epoch, taken once per test instance, so every seeded practice lies at a
     * fixed offset from the same moment.
     */
    private val now = System.currentTimeMillis() / 1000

    @Before
    fun setUp() {
        Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    private fun open(phone: String, seed: (Int) -> Unit): PracticeRecordActivity {
        seed(Account.login(phone))
        val (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        me.requireView().findViewById<View>(R.id.ll_record).performClick()
        return Host.next(main, PracticeRecordActivity::class.java)
    }

    private fun text(a: PracticeRecordActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun list(a: PracticeRecordActivity, id: Int) = a.findViewById<RecyclerView>(id)

    /** Row [i] of a list once it is laid out, as a user sees it before tapping or reading it. */
    private fun row(a: PracticeRecordActivity, id: Int, i: Int): View =
        list(a, id).also { it.scrollToPosition(i); Host.waitUntil { it.findViewHolderForAdapterPosition(i) != null } }
            .findViewHolderForAdapterPosition(i)!!.itemView

    private fun label(a: PracticeRecordActivity, id: Int, i: Int, view: Int) =
        row(a, id, i).findViewById<TextView>(view).text.toString()

    /**
     * Lets the refresh layout's header or footer close and the screen's requests answer (a late bar or
     * list page would land on the next pull's page 1), as they do before the user pulls again.
     */
    private fun settle(refresh: SmartRefreshLayout) {
        // Idles the main looper in 100 ms steps until the layout is back to no refresh state,
        // since its header and footer close on timed animations.
        Host.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); refresh.state == RefreshState.None }
        Host.settle()
    }

    /** Taps a period tab (which empties the bars before it asks) and gives the first bar's label once the new bars are in. */
    private fun firstBar(a: PracticeRecordActivity, tab: Int): String {
        val bars = list(a, R.id.recycler1)
        a.findViewById<View>(tab).performClick()
        // Waits for both lists, because the tab empties the bars and the practice list refills for
        // the newly selected first bar.
        Host.waitUntil { bars.adapter!!.itemCount > 0 && list(a, R.id.recycler2).adapter!!.itemCount > 0 }
        return label(a, R.id.recycler1, 0, R.id.tv_date)
    }

    @Test
    fun barsOfEachPeriodWithTheSelectedBarsTotalsAndList() {
        val a = open("13900000031") { uid ->
            Host.server!!.addPractice(uid, 1, now - 120, 600, 80)
            Host.server!!.addPractice(uid, 2, now - 60, 1200, 150)
            Host.server!!.addPractice(uid, 3, now - 86400, 1800, 260)
            Host.server!!.addPractice(uid, 5, now - 86400 * 400, 600, 90)
        }
        Host.waitUntil { list(a, R.id.recycler2).adapter!!.itemCount == 2 }
        // Today's two practices sum to 600 + 1200 = 1800 seconds, shown as 30 minutes, 80 + 150 =
        // 230 calories and a count of 2.
        assertEquals(listOf("30", "230", "2"), listOf(text(a, R.id.tv_time), text(a, R.id.tv_calorie), text(a, R.id.tv_count)))
        assertEquals("腰腹核心塑形", label(a, R.id.recycler2, 0, R.id.tv_name))
        // The newest practice is first: 1200 seconds formats as 00:20:00 with its 150 calories.
        assertEquals("用时 00:20:00", label(a, R.id.recycler2, 0, R.id.tv_time))
        assertEquals("消耗 150千卡", label(a, R.id.recycler2, 0, R.id.tv_calorie))
        assertEquals("第 1 次", label(a, R.id.recycler2, 0, R.id.tv_count))
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd")), label(a, R.id.recycler1, 0, R.id.tv_date))

        // The second bar is yesterday, so its totals become the one practice of 260 calories and
        // the list shrinks to that row.
        row(a, R.id.recycler1, 1).performClick()
        Host.waitUntil { text(a, R.id.tv_calorie) == "260" && list(a, R.id.recycler2).adapter!!.itemCount == 1 }
        assertEquals("臀腿力量训练", label(a, R.id.recycler2, 0, R.id.tv_name))

        assertEquals(10, list(a, R.id.recycler1).adapter!!.itemCount)
        list(a, R.id.recycler1).scrollToPosition(9)
        // Ten day bars arrive first; scrolling to the last one fetches ten more.
        Host.waitUntil { list(a, R.id.recycler1).adapter!!.itemCount == 20 }

        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val md = DateTimeFormatter.ofPattern("MM/dd")
        assertEquals("${monday.format(md)}-${monday.plusDays(6).format(md)}", firstBar(a, R.id.tv_week))
        assertEquals("${LocalDate.now().monthValue}月", firstBar(a, R.id.tv_month))
        assertEquals("${LocalDate.now().year}年", firstBar(a, R.id.tv_year))
        val bars = list(a, R.id.recycler1).adapter!!.itemCount
        // The last year bar comes from the practice seeded 400 days ago.
        assertEquals("${LocalDate.now().minusDays(400).year}年", label(a, R.id.recycler1, bars - 1, R.id.tv_date))
    }

    @Test
    fun theListLoadsMorePagesAndPullingRefreshesIt() {
        // Twelve practices of one course a second apart, the newest one second before now.
        val a = open("13900000032") { uid -> repeat(12) { Host.server!!.addPractice(uid, 6, now - 12 + it, 60, 10) } }
        Host.waitUntil { list(a, R.id.recycler2).adapter!!.itemCount == 10 }
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        settle(refresh)
        refresh.autoLoadMore()
        // Lets the load-more animation and its request run before checking that all 12 rows are
        // in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Host.waitUntil { list(a, R.id.recycler2).adapter!!.itemCount == 12 }
        // The oldest practice is last and is that course's first practice.
        assertEquals("第 1 次", label(a, R.id.recycler2, 11, R.id.tv_count))

        Host.server!!.addPractice(UserSession.getUserInfo()!!.uid, 6, now, 60, 10)
        a.findViewById<View>(R.id.tv_day).performClick()
        // Seeding a thirteenth practice and tapping the day tab leaves the count at 12 right after
        // the tap.
        assertEquals("12", text(a, R.id.tv_count))
        // The load-more footer closes before the user pulls again; a pull while it closes is ignored.
        settle(refresh)
        refresh.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A refresh drops back to the first page of ten rows, and the totals now include the new
        // practice.
        Host.waitUntil { text(a, R.id.tv_count) == "13" && list(a, R.id.recycler2).adapter!!.itemCount == 10 }
        // The newest row is the thirteenth practice of that course.
        assertEquals("第 13 次", label(a, R.id.recycler2, 0, R.id.tv_count))
    }

    @Test
    fun aBarWithoutPracticeEmptiesTheList() {
        val a = open("13900000033") { uid ->
            Host.server!!.addPractice(uid, 1, now - 60, 600, 80)
            Host.server!!.addPractice(uid, 2, now - 86400 * 2, 1200, 150)
        }
        Host.waitUntil { list(a, R.id.recycler2).childCount == 1 }
        row(a, R.id.recycler1, 1).performClick()
        // The day before yesterday's practice leaves the second bar, yesterday, with none, so its
        // calories read 0 at once and the list empties after the answer.
        assertEquals("0", text(a, R.id.tv_calorie))
        Host.waitUntil { list(a, R.id.recycler2).childCount == 0 }
    }

    @Test
    fun withNoPracticeYetRefreshAndLoadMoreEnd() {
        val a = open("13900000034") {}
        Host.waitUntil { a.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // With nothing seeded, both the refresh and the load more must end and return the layout
        // to no refresh state, or `settle` waits.
        settle(refresh)
        refresh.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle(refresh)
    }
}

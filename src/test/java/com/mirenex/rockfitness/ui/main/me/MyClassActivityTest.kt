/*
 * Opens the Me tab's class screen through its two entries, favourites and recent practice, and
 * checks each tab's rows, the manage mode that picks and deletes rows on the server, the empty
 * view, and that pages rebuild after the system recreates the activity. `open` seeds one practice
 * and two favourites for a fresh user, then taps the given entry. `page` selects a tab and returns
 * the view of the fragment now on screen, and `rows`/`row` read its list.
 */
package com.mirenex.rockfitness.ui.main.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.data.cache.UserSession
import com.google.android.material.tabs.TabLayout
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MyClassActivityTest {
    @Before
    fun setUp() {
        Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /** The page of the given tab: its list and its empty view. */
    private fun page(activity: MyClassActivity, index: Int): View {
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(index)!!.select()
        // Waits both for the pager to reach the tab and for a fragment to be resumed, since
        // selecting the tab only starts the scroll.
        Host.waitUntil { pager.currentItem == index && activity.supportFragmentManager.fragments.any { it.isResumed } }
        // Picks the resumed fragment as the one on screen; ViewPager2's fragment adapter keeps
        // pages off screen below resumed.
        return activity.supportFragmentManager.fragments.first { it.isResumed }.requireView()
    }

    private fun rows(page: View) = page.findViewById<RecyclerView>(R.id.recycler)

    private fun row(page: View, i: Int, id: Int) = rows(page).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)

    private fun open(phone: String, entry: Int): MyClassActivity {
        val uid = Account.login(phone)
        // One practice of course 1 a minute ago makes the recent tab show exactly one row for
        // today.
        Host.server!!.addPractice(uid, 1, System.currentTimeMillis() / 1000 - 60, 600, 80)
        Account.collect(3, 4)
        val (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        me.requireView().findViewById<View>(entry).performClick()
        return Host.next(main, MyClassActivity::class.java)
    }

    @Test
    fun favouritesAreListedTickedAndDeletedOnTheServer() {
        val activity = open("13900000021", R.id.ll_class1)
        val favourites = page(activity, 0)
        Host.waitUntil { rows(favourites).adapter!!.itemCount == 2 && rows(favourites).findViewHolderForAdapterPosition(1) != null }
        // Course 3's name, the only favourite in the recreate test, shows in the second row, so
        // the other favourite is listed first.
        assertEquals("手臂肩背塑形", row(favourites, 0, R.id.tv_name).text)
        assertEquals("20分钟", row(favourites, 0, R.id.tv_time).text)
        assertEquals("120卡", row(favourites, 0, R.id.tv_calorie).text)
        assertEquals("臀腿力量训练", row(favourites, 1, R.id.tv_name).text)
        assertEquals(View.GONE, row(favourites, 0, R.id.tv_practice_time).visibility)
        assertTrue(rows(favourites).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.rl_tag).childCount > 0)

        val manage = activity.findViewById<TextView>(R.id.ivManager)
        manage.performClick()
        Host.waitUntil { manage.text == "完成" }
        // In manage mode a tap on a row picks it for deletion rather than opening it.
        rows(favourites).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        favourites.findViewById<View>(R.id.btnDel).performClick()
        // Both the shorter list and the label switching back show that deletion left manage mode
        // after the server answered.
        Host.waitUntil { rows(favourites).adapter!!.itemCount == 1 && manage.text == "管理" }
        assertEquals("臀腿力量训练", row(favourites, 0, R.id.tv_name).text)
        assertEquals(View.GONE, favourites.findViewById<View>(R.id.btnDel).visibility)
    }

    @Test
    fun recentPracticeShowsTheDayAndAnEmptyListShowsTheEmptyView() {
        val activity = open("13900000022", R.id.ll_class2)
        val recent = page(activity, 1)
        Host.waitUntil { rows(recent).adapter!!.itemCount == 1 && rows(recent).findViewHolderForAdapterPosition(0) != null }
        // Today in GMT+8, the zone the row's date is expected in, so the check can fail only
        // around a GMT+8 midnight.
        val day = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+8") }.format(System.currentTimeMillis())
        assertEquals("$day 练过", row(recent, 0, R.id.tv_practice_time).text)
        val manage = activity.findViewById<TextView>(R.id.ivManager)
        manage.performClick()
        Host.waitUntil { manage.text == "完成" }
        rows(recent).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        recent.findViewById<View>(R.id.btnDel).performClick()
        // Deleting the only recent row swaps the list container for the empty view.
        Host.waitUntil { recent.findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, recent.findViewById<View>(R.id.llView).visibility)
    }

    @Test
    fun thePagesComeBackWhenTheSystemRecreatesTheScreen() {
        Account.login("13900000023")
        Account.collect(3)
        val (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        me.requireView().findViewById<View>(R.id.ll_class1).performClick()
        // Builds the activity from the intent the Me tab started, then recreates it, so the
        // favourites page must come back from the saved state.
        val activity = Robolectric.buildActivity(MyClassActivity::class.java, shadowOf(main).nextStartedActivity).setup().recreate().get()
        val favourites = page(activity, 0)
        Host.waitUntil { rows(favourites).findViewHolderForAdapterPosition(0) != null }
        assertEquals("臀腿力量训练", row(favourites, 0, R.id.tv_name).text)
    }
}

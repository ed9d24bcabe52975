/*
 * Tests the me tab, reached through navigation_weath, for a logged-out user, a device guest, a
 * logged-in user, a paying user and an expired session. Users, purchases and collections are made
 * through Account. Practice records and session expiry are set directly on the host's StubServer.
 * The tap helper clicks a view and reports which activity was started along with one Int extra, so
 * each entry point is checked by its target class.
 */
package com.mirenex.rockfitness.ui.main.me

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.data.cache.UserSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.PrivacyDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.ui.setting.SettingActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FragmentMeTest {
    @Before
    fun setUp() {
        Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /**
     * Seconds are turned into milliseconds and formatted in GMT+8, so the expected date does not
     * depend on the machine's time zone.
     */
    private fun date(seconds: Long) = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+8") }.format(seconds * 1000)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Taps [id] and gives the activity it started, with one Int extra. */
    private fun tap(main: MainActivity, me: View, id: Int, extra: String = "type"): Pair<String, Int> {
        me.findViewById<View>(id).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The default of -1 makes a missing extra show up as a mismatch.
        return intent.component!!.className to intent.getIntExtra(extra, -1)
    }

    @Test
    fun loggedOutShowsTheLoginPanelAndTheAgreementLinks() {
        val (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        val root = me.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_login).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.rl_user).visibility)
        assertEquals("累计练习 0 天, 连续 0 天", text(root, R.id.tv_practice_days))
        val privacy = root.findViewById<TextView>(R.id.tv_privacy)
        // The spans are sorted by start offset, so the privacy link comes before the agreement
        // link.
        val spans = (privacy.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).sortedBy { t.getSpanStart(it) } }
        assertEquals(listOf("《隐私政策》", "《用户服务协议》"), spans.map { (privacy.text as Spanned).run { subSequence(getSpanStart(it), getSpanEnd(it)).toString() } })
        // The two links open the same detail screen with types 2 and 3 in that order.
        for ((span, type) in spans.zip(listOf(2, 3))) {
            span.onClick(privacy)
            val page = shadowOf(main).nextStartedActivity
            assertEquals(PrivacyDetailActivity::class.java.name to type, page.component!!.className to page.getIntExtra("type", 0))
        }
        assertEquals(LoginActivity::class.java.name, tap(main, root, R.id.ll_login).first)
        assertEquals(LoginActivity::class.java.name, tap(main, root, R.id.ll_record).first)
    }

    @Test
    fun aDeviceGuestSeesHisNameAndTheLoginTipAndEntriesAskForLogin() {
        Host.firstLaunch()
        val (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        // After Host.firstLaunch the name loads asynchronously, so the test waits for the guest
        // prefix.
        Host.waitUntil { text(me.requireView(), R.id.tv_name).startsWith("游客") }
        assertEquals(View.VISIBLE, me.requireView().findViewById<View>(R.id.iv_login_tip).visibility)
        assertEquals(LoginActivity::class.java.name, tap(main, me.requireView(), R.id.iv_login_tip).first)
        assertEquals(LoginActivity::class.java.name, tap(main, me.requireView(), R.id.ll_class2).first)
    }

    @Test
    fun loggedInShowsTheUserHisPracticeAndCountsAndOpensEachEntry() {
        val uid = Account.login("13900000011")
        val now = System.currentTimeMillis() / 1000
        // There are two records: 600 s and 80 kcal a minute ago, and 1200 s and 150 kcal a day
        // earlier. The totals are 1800 s → "30" minutes over two consecutive days, and today alone
        // is 600 s → "10" with 80 kcal.
        Host.server!!.addPractice(uid, 1, now - 60, 600, 80)
        Host.server!!.addPractice(uid, 2, now - 86400, 1200, 150)
        Account.collect(3, 4, 5)
        val (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        val root = me.requireView()
        // The collection count arrives last, so waiting on it means the whole tab has loaded.
        Host.waitUntil { text(root, R.id.tv_collect_count) == "3节课程" }
        // The default name is "用户" followed by the phone number's last four digits.
        assertEquals("用户0011", text(root, R.id.tv_name))
        assertEquals("加入时间: ${date(UserSession.getUserInfo()!!.registerTime)}", text(root, R.id.tv_regist_time))
        assertEquals("30", text(root, R.id.tv_count_time))
        assertEquals("累计练习 2 天, 连续 2 天", text(root, R.id.tv_practice_days))
        assertEquals("10", text(root, R.id.tv_today_play_time))
        assertEquals("80", text(root, R.id.tv_today_calorie))
        assertEquals("2节课程", text(root, R.id.tv_practice_count))
        assertEquals("开启你的专属定制计划", text(root, R.id.tv_vip_end))
        assertEquals(MyClassActivity::class.java.name to 0, tap(main, root, R.id.ll_class1, "index"))
        assertEquals(MyClassActivity::class.java.name to 1, tap(main, root, R.id.ll_class2, "index"))
        assertEquals(PracticeRecordActivity::class.java.name, tap(main, root, R.id.ll_record).first)
        assertEquals(SettingActivity::class.java.name, tap(main, root, R.id.iv_set2).first)
        // The member button opens the paywall with type 2.
        assertEquals(PayActivity::class.java.name to 2, tap(main, root, R.id.btn_vip))
    }

    @Test
    fun aVipOrACardHolderGoesToTheBenefitsAndSeesTheEndDate() {
        Account.login("13900000012")
        Account.buy(5)
        var (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        Host.waitUntil { text(me.requireView(), R.id.btn_vip) == "查看我的权益" }
        // After product 5 the button leads to the benefits screen, but no member end date is
        // shown.
        assertEquals("开启会员，享受更多权益", text(me.requireView(), R.id.tv_vip_end))
        assertEquals(InterestActivity::class.java.name, tap(main, me.requireView(), R.id.btn_vip).first)

        Account.buy(2)
        // A new main screen is opened so the tab rereads the user after product 2 is bought.
        Account.openTab(R.id.navigation_weath, FragmentMe::class.java).let { main = it.first; me = it.second }
        Host.waitUntil { text(me.requireView(), R.id.tv_vip_end).startsWith("会员有效期至") }
        assertEquals("会员有效期至: ${date(UserSession.getUserInfo()!!.vipEndTime)}", text(me.requireView(), R.id.tv_vip_end))
        assertEquals(InterestActivity::class.java.name, tap(main, me.requireView(), R.id.ll_vip).first)
    }

    @Test
    fun anExpiredSessionTurnsTheTabBackToLoggedOut() {
        Account.login("13900000013")
        val (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        Host.waitUntil { text(me.requireView(), R.id.tv_name) == "用户0013" }
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = R.id.navigation_play
        Host.server!!.expireSession(UserSession.getSid())
        // The session is expired while another tab is showing, so returning to the me tab reloads
        // with a session the server no longer accepts.
        nav.selectedItemId = R.id.navigation_weath
        Host.waitUntil { me.requireView().findViewById<View>(R.id.ll_login).visibility == View.VISIBLE }
        assertTrue(UserSession.isLoggedOut())
        assertEquals(View.GONE, me.requireView().findViewById<View>(R.id.rl_user).visibility)
        // The logged-out view also resets the collection count to zero.
        assertEquals("0节课程", text(me.requireView(), R.id.tv_collect_count))
    }
}

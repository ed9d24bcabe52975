/*
 * Drives the Me tab's VIP button into the benefits screen and checks what it shows against a local
 * server each test starts. A member who bought cards and spent one sees the membership state and
 * end date, one card per row with its remaining uses and state, and each card's detail screen
 * listing its uses or an empty view. A card holder without membership sees only the cards, each
 * with its own expiry. Each test starts from a logged-out session, so every test must log in
 * before `open`.
 */
package com.mirenex.rockfitness.ui.main.me

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.UserSession
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class InterestActivityTest {
    @Before
    fun setUp() {
        Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /**
     * Turns epoch seconds into a day string in the GMT+8 zone, so expected texts match whatever
     * the screens format from the same seconds regardless of the machine's zone.
     */
    private fun date(seconds: Long, pattern: String = "yyyy-MM-dd") =
        SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("GMT+8") }.format(seconds * 1000)

    /** The benefits screen reached from the Me tab's VIP button. */
    private fun open(): InterestActivity {
        val (main, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        me.requireView().findViewById<View>(R.id.btn_vip).performClick()
        return Host.next(main, InterestActivity::class.java)
    }

    private fun cardView(a: InterestActivity, i: Int, id: Int): View =
        a.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)

    private fun card(a: InterestActivity, i: Int, id: Int) = cardView(a, i, id) as TextView

    @Test
    fun aVipSeesHisEndDateHisCardsAndEachCardsUses() {
        Account.login("13900000041")
        Account.buy(2)
        Account.buy(4)
        Account.buy(5)
        val consume = BaseViewModel()
        // Spends one card use through the view model and waits for its answer, so the first card
        // already shows zero uses left and today's last-use date when the screen opens.
        consume.cardConsume()
        Host.waitUntil { consume.cardConsumeRsp.value != null }
        val a = open()
        // Both card rows must be laid out before any holder lookup, because
        // `findViewHolderForAdapterPosition` returns null for rows not yet bound.
        Host.waitUntil { a.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(1) != null }
        assertEquals("生效中", a.findViewById<TextView>(R.id.tv_vip_state).text)
        // The expected end date comes from the session's user info, so the check holds for any
        // `vipEndTime` the server returns.
        assertEquals("会员有效期至: ${date(UserSession.getUserInfo()!!.vipEndTime)}", a.findViewById<TextView>(R.id.tv_vip_time).text)
        assertEquals(listOf("单次练习卡", "剩余0次", "已使用"), listOf(R.id.tv_card_name, R.id.tv_count, R.id.tv_card_state).map { card(a, 0, it).text.toString() })
        assertEquals("上次使用时间: ${date(System.currentTimeMillis() / 1000)}", card(a, 0, R.id.tv_last_time).text)
        assertEquals(listOf("5次练习卡", "剩余5次", "生效中"), listOf(R.id.tv_card_name, R.id.tv_count, R.id.tv_card_state).map { card(a, 1, it).text.toString() })
        assertEquals(View.GONE, card(a, 1, R.id.tv_last_time).visibility)
        // Only the first card keeps its header; the second hides it along with the last-use line
        // of a card never used.
        assertEquals(View.GONE, cardView(a, 1, R.id.ll_header).visibility)

        cardView(a, 0, R.id.iv_detail).performClick()
        val uses = Host.next(a, CardInfoActivity::class.java)
        val rows = uses.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(View.GONE, uses.findViewById<View>(R.id.tvEmpty).visibility)
        assertEquals(true, (rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title)).text.startsWith("你与 ${date(System.currentTimeMillis() / 1000)}"))
        // The unused card's detail screen gets no rows, so its empty view shows instead of the
        // list.
        cardView(a, 1, R.id.iv_detail).performClick()
        val none = Host.next(a, CardInfoActivity::class.java)
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.tvEmpty).visibility)
        assertEquals(0, none.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
    }

    @Test
    fun aCardHolderWithoutVipSeesOnlyHisCards() {
        Account.login("13900000042")
        Account.buy(4)
        val a = open()
        Host.waitUntil { a.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_vip).visibility)
        // The expiry is 90 days past now: 90 × 86400 = 7,776,000 seconds added before formatting,
        // which only matches while the test runs within the same GMT+8 day.
        assertEquals("有效期至: ${date(System.currentTimeMillis() / 1000 + 90 * 86400)}", card(a, 0, R.id.tv_vip_time).text)
    }
}

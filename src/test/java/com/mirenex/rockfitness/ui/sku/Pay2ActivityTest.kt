/*
 * Tests the second paywall, the two-card offer shown after the first paywall is left, against the
 * local server and the payment stubs. The main path goes from the first paywall's exit popup into
 * Pay2Activity, checks its cards and agreement link, and pays by Alipay. It then marks the order
 * paid on the server and resumes the screen, so the order status check unlocks the courses. The
 * WeChat check reuses paidByWechatOnce from PayActivityTest, and the last test shows where closing
 * goes when the screen is opened with type 1.
 */
package com.mirenex.rockfitness.ui.sku

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.UserSession
import app.sku.ui.SkuAdapter
import com.alipay.sdk.app.PayTask
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.PrivacyDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class Pay2ActivityTest {
    @Before
    fun setUp() {
        Host.start()
        UserSession.logOut()
        // Every test here starts after the app's first launch, so the device user and the server's
        // switches are already in place.
        Host.firstLaunch()
    }

    @After
    fun tearDown() {
        // Restores the static status the Alipay stub reports, so a value set by one test does not
        // carry into the next.
        PayTask.resultStatusForTests = "6001"
        Host.stop()
    }

    private fun dialog() = ShadowDialog.getLatestDialog()

    @Test
    fun leavingThePaywallOffersCardsAndAPaidCardUnlocksTheCourses() {
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        Host.waitUntil { pay.v.recycler.adapter!!.itemCount > 0 }
        pay.v.ivClose.performClick()
        // Closing the exit popup opens the card offer, which is built below from the exact intent
        // the first paywall started.
        dialog().findViewById<View>(R.id.ivClose).performClick()
        val controller = Robolectric.buildActivity(Pay2Activity::class.java, shadowOf(pay).nextStartedActivity).setup()
        val pay2 = controller.get()
        Host.waitUntil { pay2.v.recycler.adapter!!.itemCount == 2 }
        assertEquals(RecyclerView.HORIZONTAL, (pay2.v.recycler.layoutManager as LinearLayoutManager).orientation)
        // Two cards side by side, with the first one selected by default.
        assertEquals(listOf(true, false), (pay2.v.recycler.adapter as SkuAdapter).getDatas().map { it.isChecked })

        val text = pay2.v.tvWeb.text as Spanned
        assertEquals("开通前请阅读《次卡及会员服务协议》", text.toString())
        // The agreement text holds exactly one link, and it opens document type 12.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(pay2.v.tvWeb)
        assertEquals(12, Host.next(pay2, PrivacyDetailActivity::class.java).intent.getIntExtra("type", 0))

        pay2.v.llZfb.performClick()
        pay2.v.ivCheck.performClick()
        // Makes the Alipay stub report success for this payment.
        PayTask.resultStatusForTests = "9000"
        pay2.v.btnPay.performClick()
        Host.waitUntil { ShadowLog.getLogs().any { it.msg.startsWith("alipay: memo") } }
        // The server only learns of the payment here, as if notified while the user was away.
        Host.server!!.markPaid(Host.server!!.lastOrderNumber())
        // The resume is what makes the screen ask for the order status and find it paid.
        controller.pause().resume()
        Host.waitUntil { dialog().findViewById<View>(R.id.btnStart) != null }
        assertEquals("恭喜你!已解锁所有精选课程", dialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(UserSession.hasVipCard())
        // A card purchase unlocks the courses but does not make the user a member.
        assertFalse(UserSession.isVip())
        dialog().findViewById<View>(R.id.btnStart).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(pay2).nextStartedActivity.component?.className)
    }

    @Test
    fun aWechatPaymentIsConfirmedOnceAndNotAskedForOnLaterResumes() {
        val controller = Robolectric.buildActivity(Pay2Activity::class.java).setup()
        val pay2 = controller.get()
        Host.waitUntil { pay2.v.recycler.adapter!!.itemCount == 2 }
        paidByWechatOnce(controller, pay2.v.ivCheck, pay2.v.btnPay)
    }

    @Test
    fun closingTheCardOfferWithoutAPopupGoesToTheMainScreen() {
        // Type 1 marks an opening without the exit popup, so closing leads straight to the main
        // screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), Pay2Activity::class.java).putExtra("type", 1)
        val pay2 = Robolectric.buildActivity(Pay2Activity::class.java, intent).setup().get()
        Host.waitUntil { pay2.v.recycler.adapter!!.itemCount == 2 }
        pay2.v.ivClose.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(pay2).nextStartedActivity.component?.className)
        assertTrue(pay2.isFinishing)
    }
}

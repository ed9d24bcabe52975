/*
 * Tests the first paywall against the local server, the Alipay and WeChat stubs and the analytics
 * stub. Each test runs the first launch, opens the paywall with a source type and waits for its
 * SKUs, then pays, cancels or closes. Payment results reach the screen by resume or by a new
 * intent, and the order status requests are counted from their log lines through statusChecks.
 * This shows that each order is asked about only as often as expected. The two shared helpers are
 * also used by the Pay2Activity tests, and the switches set on the server before the first launch
 * change what the screen does.
 */
package com.mirenex.rockfitness.ui.sku

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.data.cache.UserSession
import app.sku.ui.SkuAdapter
import com.alipay.sdk.app.PayTask
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.PrivacyDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The order status requests the paywalls have sent. */
internal fun statusChecks() = ShadowLog.getLogs().count { it.msg.startsWith("body = {orderNumber=") }

/**
 * The user pays by WeChat on the paywall, the server marks the order paid and the result comes
 * back: the success counts once, and a later resume asks for the order no more.
 */
internal fun <T : Activity> paidByWechatOnce(controller: ActivityController<T>, check: View, pay: View) {
    val screen = controller.get()
    // Counts the pay_success events the analytics stub has recorded; the count taken before paying
    // makes earlier events irrelevant.
    val successes = { MobclickAgent.getEvents().count { it.id() == "pay_success" } }
    val before = successes()
    check.performClick()
    pay.performClick()
    // The order exists on the server and the loading dialog has closed, so the payment request has
    // gone out.
    Host.waitUntil { Host.server!!.lastOrderNumber() != null && !ShadowDialog.getLatestDialog().isShowing }
    Host.server!!.markPaid(Host.server!!.lastOrderNumber())
    // Delivers the WeChat result the same way the app receives it: a new intent with the
    // actionWXPay action and code 0.
    controller.newIntent(Intent(screen, screen.javaClass).setAction("actionWXPay").putExtra("code", 0))
    // The success dialog with its start button shows that the status check found the order paid.
    Host.waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnStart) != null }
    val settled = System.currentTimeMillis() + 1000
    // One more second of waiting gives any late second confirmation time to arrive before the
    // count is checked.
    Host.waitUntil { System.currentTimeMillis() > settled }
    assertEquals(before + 1, successes())
    // A resume after the confirmation must not ask the server about the order again.
    val checks = statusChecks()
    controller.pause().resume()
    assertEquals(checks, statusChecks())
}

@RunWith(RobolectricTestRunner::class)
class PayActivityTest {
    @Before
    fun setUp() {
        Host.start()
        UserSession.logOut()
        // Clears the order info the Alipay stub keeps from an earlier test.
        PayTask.lastOrderInfo = null
    }

    @After
    fun tearDown() {
        PayTask.resultStatusForTests = "6001"
        Host.stop()
    }

    /** The app's start: consent, then the device login and the switches the server gives. */
    private fun start() {
        Host.firstLaunch()
    }

    /**
     * Opens the paywall for the given source type and returns only once the SKU list has items.
     */
    private fun paywall(type: Int): ActivityController<PayActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(PayActivity::class.java, intent).setup().also { c ->
            Host.waitUntil { c.get().v.recycler.adapter!!.itemCount > 0 }
        }
    }

    private fun dialog() = ShadowDialog.getLatestDialog()

    @Test
    fun anAlipayOrderPaidOnTheServerMakesTheUserVip() {
        start()
        // as the plan result opens it
        val controller = paywall(1)
        val pay = controller.get()
        val skus = (pay.v.recycler.adapter as SkuAdapter).getDatas()
        // Three SKUs, with the first one selected by default.
        assertEquals(listOf(true, false, false), skus.map { it.isChecked })
        assertTrue(pay.v.tvYouhui.text.startsWith("已为你开启") && pay.v.llYouhui.visibility == View.VISIBLE)
        assertEquals("下一步", pay.v.btnPay.text.toString())
        val agreement = pay.v.tvWeb.text as Spanned
        agreement.getSpans(0, agreement.length, ClickableSpan::class.java).single().onClick(pay.v.tvWeb)
        assertEquals(10, Host.next(pay, PrivacyDetailActivity::class.java).intent.getIntExtra("type", 0))

        // The recycler gets a size and layout so its rows exist as child views that can be
        // clicked.
        pay.v.recycler.measure(0, 0)
        pay.v.recycler.layout(0, 0, 1080, 1920)
        pay.v.recycler.getChildAt(1).performClick()
        // Clicking the second row moves the selection there and clears the first.
        assertEquals(listOf(false, true, false), skus.map { it.isChecked })
        pay.v.llZfb.performClick()
        PayTask.resultStatusForTests = "9000"
        pay.v.btnPay.performClick()
        // Alipay needs the consent dialog confirmed before anything is ordered; the
        // cancelled-Alipay test shows the negative answer.
        dialog().findViewById<View>(R.id.tvPositive).performClick()
        Host.waitUntil { ShadowLog.getLogs().any { it.msg.startsWith("alipay: memo") } }
        // the payment notice reaches the server while the user is in the Alipay app; back in the app
        Host.server!!.markPaid(Host.server!!.lastOrderNumber())
        controller.pause().resume()
        Host.waitUntil { UserSession.isVip() && dialog().findViewById<View>(R.id.btnStart) != null }
        // Exactly one status request was sent for the paid order.
        assertEquals(1, statusChecks())
        assertTrue(dialog().findViewById<TextView>(R.id.tvTime).text.startsWith("会员有效期至: "))
        // The recorded event carries the amount 6800 for the SKU chosen above.
        assertTrue(Host.server!!.events().any { it["body"].asJsonObject["payAmount"]?.asInt == 6800 })
        dialog().findViewById<View>(R.id.btnStart).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(pay).nextStartedActivity.component?.className)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun anUnpaidWechatOrderIsAskedOnceOnReturnAndOffersTheRetentionOnce() {
        start()
        val controller = paywall(1)
        val pay = controller.get()
        // Ticks the agreement box and pays with the default WeChat option; no payment result ever
        // comes back.
        pay.v.ivCheck.performClick()
        pay.v.btnPay.performClick()
        Host.waitUntil { Host.server!!.lastOrderNumber() != null && !dialog().isShowing }
        // Returning without a WeChat result triggers one status check, and the unpaid order brings
        // up the retention dialog.
        controller.pause().resume()
        Host.waitUntil { dialog().isShowing }
        assertEquals(1, statusChecks())
        assertFalse(UserSession.isVip())
        // the retention offer pays again; a second failure offers nothing more
        val first = Host.server!!.lastOrderNumber()
        // Tapping the retention offer creates a second order, so the order number changes.
        dialog().findViewById<View>(R.id.iv).performClick()
        Host.waitUntil { Host.server!!.lastOrderNumber() != first && !dialog().isShowing }
        controller.pause().resume()
        // Both unpaid orders log the failure, and each gets its own status check.
        Host.waitUntil { ShadowLog.getLogs().count { it.msg.startsWith("支付失败,请验证后重试") } == 2 }
        assertEquals(2, statusChecks())
        // The retention offer is shown only once, so the second failure leaves no dialog.
        assertFalse(dialog().isShowing)
        // back from the agreement page: the failed order is not asked for again
        controller.pause().resume()
        assertEquals(2, statusChecks())
    }

    @Test
    fun aWechatPaymentIsConfirmedOnceThoughTheResultAndTheResumeBothAsk() {
        start()
        val controller = paywall(1)
        paidByWechatOnce(controller, controller.get().v.ivCheck, controller.get().v.btnPay)
    }

    @Test
    fun aCancelledAlipayShowsTheSkusRetentionAndADeclinedConsentStartsNothing() {
        start()
        val pay = paywall(1).get()
        pay.v.llZfb.performClick()
        pay.v.btnPay.performClick()
        // Declining the consent dialog creates no order on the server.
        dialog().findViewById<View>(R.id.tvNegative).performClick()
        assertNull(Host.server!!.lastOrderNumber())
        pay.v.btnPay.performClick()
        dialog().findViewById<View>(R.id.tvPositive).performClick()
        Host.waitUntil { dialog().isShowing && dialog().findViewById<View>(R.id.iv) != null }
        // The Alipay stub's default status is reported as a cancelled payment, and the retention
        // dialog opens.
        assertEquals("支付宝支付结果：取消支付", ShadowToast.getTextOfLatestToast())
        dialog().findViewById<View>(R.id.ivClose).performClick()
        // Closing the retention dialog leaves the user on the paywall, still not a member.
        assertFalse(UserSession.isVip() || pay.isFinishing)
    }

    @Test
    fun theLoginSwitchSendsADeviceUserToLogin() {
        // Set before the first launch so the switches fetched at start already include it.
        Host.server!!.setSwitch("paymentLoginSwitch", true)
        start()
        val pay = paywall(1).get()
        pay.v.ivCheck.performClick()
        pay.v.btnPay.performClick()
        // A device user is sent to the login screen instead of getting an order.
        assertEquals(LoginActivity::class.java.name, shadowOf(pay).nextStartedActivity.component?.className)
        Host.waitUntil { true }
        assertNull(Host.server!!.lastOrderNumber())
    }

    @Test
    fun closingFromMeShowsTheExitPopupThenTheSecondPaywallOfTheSameSource() {
        start()
        // Type 2 is the source passed when the paywall is opened from the user's own page.
        val pay = paywall(2).get()
        pay.v.ivClose.performClick()
        dialog().findViewById<View>(R.id.ivClose).performClick()
        val second = Host.next(pay, Pay2Activity::class.java)
        // The second paywall receives the same source type.
        assertEquals(2, second.intent.getIntExtra("type", 0))
        assertTrue(pay.isFinishing)
    }

    @Test
    fun inAuditModeClosingSkipsToTheMainScreen() {
        // In audit mode the offer strip is hidden, the button reads differently and closing skips
        // the exit popup.
        Host.server!!.setSwitch("auditSwitch", true)
        start()
        val pay = paywall(1).get()
        assertEquals(View.GONE, pay.v.llYouhui.visibility)
        assertEquals("确认协议并支付", pay.v.btnPay.text.toString())
        pay.v.ivClose.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(pay).nextStartedActivity.component?.className)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun theOfferCountdownEndsWithTheClosedPaywall() {
        start()
        val controller = paywall(1)
        val pay = controller.get()
        controller.pause().stop().destroy()
        // Moves the main looper's clock ten minutes ahead after the screen is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // the countdown's end would hide the offer; a closed screen's countdown no longer runs
        assertEquals(View.VISIBLE, pay.v.llYouhui.visibility)
    }
}

/*
 * Checks which agreement each link opens and that every agreement type can be shown. open() finds
 * the ClickableSpan under a link's text and calls its onClick directly. It then builds the
 * activity that was started, through Host.next, and reads its title. The first test walks the
 * splash consent dialog, the login screen's agreement line and the dialog the login button raises.
 * The second opens PrivacyDetailActivity once for each type extra.
 */
package com.mirenex.rockfitness.ui

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.data.cache.UserSession
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.register.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyDetailActivityTest {
    @Before
    fun setUp() {
        Host.start()
        // Each test starts from a logged-out session.
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /** Taps the link with this text, then returns the title of the agreement it opened. */
    private fun open(from: Activity, text: TextView, link: String): String {
        val spanned = text.text as Spanned
        // The offset lies one character inside the link rather than on its first character. For
        // example, a link starting at index 5 is probed at 6, where no span ending just before it
        // can also match.
        val at = spanned.indexOf(link) + 1
        // getSpans with an empty range returns the spans covering that point. single() fails
        // unless exactly one link is there.
        spanned.getSpans(at, at, ClickableSpan::class.java).single().onClick(text)
        // Host.next fails unless the last activity started is PrivacyDetailActivity.
        return Host.next(from, PrivacyDetailActivity::class.java).findViewById<TextView>(R.id.tv_title).text.toString()
    }

    @Test
    fun consentDialogsAndTheLoginScreenOpenTheAgreementTheirLinksName() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val first = ShadowDialog.getLatestDialog()
        // The same dialog serves both links, so opening an agreement leaves the consent dialog in
        // place.
        assertEquals("隐私政策", open(splash, first.findViewById(R.id.tv1), "《隐私政策》"))
        assertEquals("用户服务协议", open(splash, first.findViewById(R.id.tv1), "《用户服务协议》"))
        first.findViewById<View>(R.id.tvPositive).performClick()
        Host.waitUntil { splash.isFinishing }

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Closes the one-tap page so the login form underneath is used.
        JVerificationInterface.dismissLoginAuthActivity()
        val links = login.findViewById<TextView>(R.id.tvPrivacy)
        assertEquals("隐私政策", open(login, links, "《隐私政策》"))
        assertEquals("用户服务协议", open(login, links, "《用户服务协议》"))
        // The agreement checkbox is left unticked here. The test expects the login button then to
        // show a dialog whose tvContent carries the same two links.
        login.findViewById<View>(R.id.btnLogin).performClick()
        val consent = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent)
        assertEquals("隐私政策", open(login, consent, "《隐私政策》"))
        assertEquals("用户服务协议", open(login, consent, "《用户服务协议》"))
    }

    @Test
    fun everyAgreementTheAppOpensIsShippedAndBackClosesIt() {
        // The expected title for each type extra. Only these keys are checked.
        val titles = mapOf(
            1 to "天翼账号服务与隐私协议", 2 to "隐私政策", 3 to "用户服务协议", 4 to "隐私政策摘要", 5 to "用户协议",
            6 to "账号注销须知", 7 to "风险提示", 8 to "第三方信息共享清单", 10 to "付费会员用户协议",
            11 to "自动续订服务协议", 12 to "次卡及会员服务协议"
        )
        for ((type, title) in titles) {
            val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyDetailActivity::class.java).putExtra("type", type)
            val doc = Robolectric.buildActivity(PrivacyDetailActivity::class.java, intent).setup().get()
            assertEquals(title, doc.findViewById<TextView>(R.id.tv_title).text.toString())
            // Just over 40 characters counts as real content shipped for that type, not an empty
            // or placeholder text.
            assertTrue(doc.findViewById<TextView>(R.id.tv_content).text.length > 40)
            doc.findViewById<View>(R.id.iv_back).performClick()
            // The back icon must finish the activity.
            assertTrue(doc.isFinishing)
        }
    }
}

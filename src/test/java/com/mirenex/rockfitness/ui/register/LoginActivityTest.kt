/*
 * Drives the login screen against the stub server through four entries: SMS code, password,
 * carrier one-tap and visitor. open() launches the app first, so a device session of user type 1
 * exists, then builds LoginActivity. The carrier page configured through JVerificationInterface
 * covers that screen, and carrierPage() reaches its custom views. User type stays 1 while no login
 * succeeds. It becomes 2 after an SMS or password login and 4 after one-tap.
 */
package com.mirenex.rockfitness.ui.register

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.data.cache.UserSession
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.main.me.Account
import com.mirenex.rockfitness.ui.main.me.FragmentMe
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /** A guest (the launcher's device login done) opens the login screen; the carrier page opens over it. */
    private fun open(): LoginActivity {
        val splash = Host.firstLaunch()
        shadowOf(splash).nextStartedActivity // the intro it opens
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /** The carrier page's views: its "其他手机号登录" button, then the bar with WeChat and visitor. */
    private fun carrierPage() = JVerificationInterface.getCustomUIConfig().customViews

    /**
     * Needs a dialog to have just been shown; it clicks that dialog's positive or negative button.
     */
    private fun consent(agree: Boolean) =
        ShadowDialog.getLatestDialog().findViewById<TextView>(if (agree) R.id.tvPositive else R.id.tvNegative).performClick()

    @Test
    fun smsCodeLoginSavesTheSessionAndAWrongCodeShowsTheServersMessage() {
        val login = open()
        // Running the "other number" button's callback closes the carrier page and shows the SMS
        // form.
        carrierPage()[0].let { it.callback.onClicked(login, it.view) }
        val phone = login.findViewById<EditText>(R.id.etPhone)
        val send = login.findViewById<TextView>(R.id.tvCode)
        // Sending needs a complete number: ten digits leave the button disabled, eleven enable it.
        phone.setText("1380013800")
        assertFalse(send.isClickable)
        phone.setText("13800138000")
        assertTrue(send.isClickable)
        send.performClick()
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "已将验证码发送至手机" }
        // The countdown is posted to the screen; a reply fast enough comes in within the tap, before it shows.
        ShadowLooper.idleMainLooper()
        // The countdown starts at 30 s and drops to 28 s after 2 s, and the button stays disabled
        // meanwhile.
        assertEquals("30s后重新获取", send.text.toString())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("28s后重新获取", send.text.toString())
        assertFalse(send.isClickable)

        val code = login.findViewById<EditText>(R.id.etCode)
        code.setText("12345")
        // The agreement is not yet ticked, so the first login asks for consent; the server then
        // rejects the wrong code and the user type stays 1.
        login.findViewById<View>(R.id.btnLogin).performClick()
        consent(true)
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertEquals(1, UserSession.getUserType())
        code.setText(server.smsCode("13800138000"))
        // Consent was already given, so this login goes through without a dialog. The screen
        // finishes without starting anything. In this test and the one-tap test, the name ends
        // with the phone's last four digits.
        login.findViewById<View>(R.id.btnLogin).performClick()
        Host.waitUntil { login.isFinishing }
        assertEquals(2, UserSession.getUserType())
        assertEquals("用户8000", UserSession.getUserInfo()?.name)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun passwordFormLogsInWithTheAccountsPasswordAndHasShowHideAndClearControls() {
        server.setPassword("13800138000", "secret2")
        val login = open()
        carrierPage()[0].let { it.callback.onClicked(login, it.view) }
        // Switching to the password form hides the code button and shows the forgotten-password
        // link.
        login.findViewById<View>(R.id.tvLoginType).performClick()
        assertEquals("密码登录", login.findViewById<TextView>(R.id.tvTypeTitle).text.toString())
        assertEquals(View.GONE, login.findViewById<View>(R.id.tvCode).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tvForgetPwd).visibility)
        val pwd = login.findViewById<EditText>(R.id.etCode)
        // The clear icon shows only while the field has text; it empties the field and then hides.
        val clear = login.findViewById<View>(R.id.ivPwdClear)
        pwd.setText("secret1")
        assertEquals(View.VISIBLE, clear.visibility)
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.inputType and InputType.TYPE_MASK_VARIATION)
        // The eye icon switches the field between masked and visible password input.
        login.findViewById<View>(R.id.ivPwdShowType).performClick()
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.inputType and InputType.TYPE_MASK_VARIATION)
        clear.performClick()
        assertEquals("", pwd.text.toString())
        assertEquals(View.GONE, clear.visibility)

        login.findViewById<EditText>(R.id.etPhone).setText("13800138000")
        pwd.setText("secret1")
        login.findViewById<View>(R.id.ivCheck).performClick()
        login.findViewById<View>(R.id.btnLogin).performClick()
        // A wrong password produces the same toast as a wrong code, and the screen stays open as a
        // guest.
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertFalse(login.isFinishing)
        assertEquals(1, UserSession.getUserType())
        // Switching back to the code form empties the field and makes it a plain number input; a
        // second switch returns to the password form.
        login.findViewById<View>(R.id.tvLoginType).performClick()
        assertEquals("", pwd.text.toString())
        assertEquals(InputType.TYPE_CLASS_NUMBER, pwd.inputType)
        login.findViewById<View>(R.id.tvLoginType).performClick()
        pwd.setText("secret2")
        login.findViewById<View>(R.id.btnLogin).performClick()
        Host.waitUntil { login.isFinishing }
        // The Me tab shows the server's name for the account once the login has taken effect.
        val (_, me) = Account.openTab(R.id.navigation_weath, FragmentMe::class.java)
        Host.waitUntil { me.requireView().findViewById<TextView>(R.id.tv_name).text.toString() == "用户8000" }
    }

    @Test
    fun carrierOneTapLogsInWithType4() {
        server.setOneTapPhone("13900139000")
        val login = open()
        assertEquals("一键登录/注册", JVerificationInterface.getCustomUIConfig().getValue("logBtnText"))
        // One-tap answers only after ANSWER_DELAY_MS of looper time, then finishes the login with
        // type 4.
        ShadowLooper.idleMainLooper(JVerificationInterface.ANSWER_DELAY_MS, TimeUnit.MILLISECONDS)
        Host.waitUntil { login.isFinishing }
        assertEquals(4, UserSession.getUserType())
        assertEquals("用户9000", UserSession.getUserInfo()?.name)
    }

    @Test
    fun visitorEntryAsksConsentFirstAndOpensTheMainScreenWithoutASession() {
        val login = open()
        carrierPage()[1].view.findViewById<View>(R.id.tv_visitor).performClick()
        // Declining consent for visitor entry leaves the login screen open.
        consent(false)
        ShadowLooper.idleMainLooper(JVerificationInterface.ANSWER_DELAY_MS, TimeUnit.MILLISECONDS)
        assertFalse(login.isFinishing)
        // WeChat without consent only shows a toast asking for agreement.
        carrierPage()[1].view.findViewById<View>(R.id.iv_wx).performClick()
        assertEquals("请勾选同意后再进行登录", ShadowToast.getTextOfLatestToast())
        login.findViewById<View>(R.id.tvVisitor).performClick()
        // Agreeing opens MainActivity and finishes login; no account is created, so the type stays
        // 1.
        consent(true)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
        assertEquals(1, UserSession.getUserType())
    }
}

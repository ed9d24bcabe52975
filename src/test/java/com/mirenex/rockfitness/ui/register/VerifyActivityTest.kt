/*
 * Follows the forgotten-password path from the login screen's password form, through
 * VerifyActivity to ResetPwdActivity. The test checks when each screen enables its buttons and
 * shows its clear and show-password icons. It logs in to nothing and relies only on the stub
 * server answering, so setUp starts it and logs out first.
 */
package com.mirenex.rockfitness.ui.register

import android.text.InputType
import android.view.View
import app.data.cache.UserSession
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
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
import org.robolectric.shadows.ShadowLooper
import server.StubServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VerifyActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    @Test
    fun forgotPasswordCountsDownEnablesNextAndMovesOnToTheResetForm() {
        val splash = Host.firstLaunch()
        shadowOf(splash).nextStartedActivity // the intro it opens
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Closes the carrier page and switches to the password form, where the forgotten-password
        // link appears.
        JVerificationInterface.dismissLoginAuthActivity()
        login.findViewById<View>(R.id.tvLoginType).performClick()
        login.findViewById<View>(R.id.tvForgetPwd).performClick()

        val screen = Host.next(login, VerifyActivity::class.java)
        val verify = screen.v
        verify.etPhone.setText("1380013800")
        // Ten digits keep sending disabled; an eleventh enables it and shows the clear icon.
        assertFalse(verify.tvCode.isClickable)
        verify.etPhone.setText("13800138000")
        assertEquals(View.VISIBLE, verify.ivPhoneClear.visibility)
        verify.tvCode.performClick()
        // The countdown shows once the looper idles, yet the server holds no code for this number
        // afterwards.
        ShadowLooper.idleMainLooper(0, TimeUnit.SECONDS)
        assertEquals("30s后重新获取", verify.tvCode.text.toString())
        assertFalse(verify.tvCode.isClickable)
        assertNull(server.smsCode("13800138000"))
        // After the full 30 s the button reads "重新发送" and can be tapped again.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals("重新发送", verify.tvCode.text.toString())
        assertTrue(verify.tvCode.isClickable)
        // Next is enabled only with both phone and code filled; clearing the phone disables it.
        verify.etCode.setText("123456")
        assertTrue(verify.btnNext.isClickable)
        verify.ivPhoneClear.performClick()
        assertFalse(verify.btnNext.isClickable)
        verify.etPhone.setText("13800138000")
        verify.etCode.setText("123456")
        // This code was never issued by the server, yet the tap still moves on to the reset form.
        verify.btnNext.performClick()

        val reset = Host.next(screen, ResetPwdActivity::class.java)
        val form = reset.v
        form.etPwd1.setText("newpass1")
        assertEquals(View.VISIBLE, form.ivPwdClear1.visibility)
        // Submitting needs both password fields; the first alone leaves the button disabled.
        assertFalse(form.btnSubmit.isClickable)
        form.ivPwdShowType1.performClick()
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, form.etPwd1.inputType and InputType.TYPE_MASK_VARIATION)
        form.ivPwdShowType1.performClick()
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, form.etPwd1.inputType and InputType.TYPE_MASK_VARIATION)
        form.etPwd2.setText("newpass1")
        assertTrue(form.btnSubmit.isClickable)
        // Clearing the second field hides its icon and disables submit again.
        form.ivPwdClear2.performClick()
        assertEquals(View.GONE, form.ivPwdClear2.visibility)
        assertFalse(form.btnSubmit.isClickable)
        form.etPwd2.setText("newpass1")
        form.btnSubmit.performClick()
        // Submitting starts nothing and does not finish the screen; only the close icon finishes
        // it.
        assertNull(shadowOf(reset).nextStartedActivity)
        assertFalse(reset.isFinishing)
        form.ivClose.performClick()
        assertTrue(reset.isFinishing)
    }
}

/*
 * Exercises the settings area in Robolectric against the local server: each test first logs a new
 * phone number in through the SMS-code flow. One test walks every settings row, checks the screen
 * or document page it opens, then tries logout with both dialog answers. The others cover the
 * About screen's hidden tap sequence and the events its two revealed rows post, account deletion,
 * and the privacy and content switch screens. Session state lives in UserSession and
 * KeyValueStore, which outlast a single activity, so the setup clears the session before each
 * test.
 */
package com.mirenex.rockfitness.ui.setting

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.data.cache.UserSession
import app.util.KeyValueStore
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.PrivacyDetailActivity
import com.mirenex.rockfitness.ui.register.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun setUp() {
        Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /** The app's start (consent, device login, switches), then an SMS-code login through the server. */
    private fun startAndLogIn(phone: String) {
        Host.firstLaunch()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.v.ivCheck.performClick()
        login.v.etPhone.setText(phone)
        login.v.tvCode.performClick()
        Host.waitUntil { Host.server!!.smsCode(phone) != null }
        login.v.etCode.setText(Host.server!!.smsCode(phone))
        login.v.btnLogin.performClick()
        Host.waitUntil { login.isFinishing }
    }

    /**
     * Finds the dialog button by its visible text rather than by id, through Host.tap on the
     * dialog's decor view.
     */
    private fun dialogTap(text: String) = Host.tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    @Test
    fun rowsOpenTheirScreensAndDocumentsAndLogoutEndsTheSession() {
        startAndLogIn("13900001111")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Each row is paired with the screen class Host.next should see started next.
        val screens = listOf(settings.v.llInfo to PersonalInfoActivity::class.java, settings.v.llAccount to AccountActivity::class.java,
            settings.v.llPrivacy to PrivacyActivity::class.java, settings.v.llAbout to AboutActivity::class.java,
            settings.v.llContentManager to ContentManagerActivity::class.java)
        for ((row, screen) in screens) {
            row.performClick()
            Host.next(settings, screen)
        }
        // Each document row opens the same page and differs only in the type number it passes,
        // e.g. llXieyi passes 5.
        val documents = listOf(settings.v.llZhaiyao to 4, settings.v.llXieyi to 5, settings.v.llSanfang to 8,
            settings.v.llZhuxiao to 6, settings.v.llFengxian to 7)
        for ((row, type) in documents) {
            row.performClick()
            val page = Host.next(settings, PrivacyDetailActivity::class.java)
            // A missing extra reads as 0, so a row that forgot the type fails here.
            assertEquals(type, page.intent.getIntExtra("type", 0))
            assertTrue(page.v.tvContent.text.isNotEmpty())
        }
        // Cancelling the confirmation must leave both the session and the screen as they were.
        settings.v.llLogout.performClick()
        dialogTap("取消")
        assertFalse(UserSession.isLoggedOut() || settings.isFinishing)
        settings.v.llLogout.performClick()
        dialogTap("退出")
        assertTrue(UserSession.isLoggedOut() && settings.isFinishing)
    }

    @Test
    fun aboutShowsItsTextsAndTheTapSequenceRevealsTwoCallsThatReachTheServer() {
        startAndLogIn("13900002222")
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("V1.1.8", about.v.tvVersion.text.toString())
        // ll1 ll1, ll2 ll2 ll2, ll1 ll1 ll1; a tap out of order (the second one here) starts over
        listOf(about.v.ll1, about.v.ll2, about.v.ll1, about.v.ll1, about.v.ll2, about.v.ll2, about.v.ll2, about.v.ll1,
            about.v.ll1).forEach { it.performClick() }
        // Seven taps of the sequence are in, ll1 ll1, ll2 ll2 ll2 and two of the last three ll1,
        // so the rows are still hidden; the next tap completes it.
        assertEquals(View.GONE, about.v.llActive.visibility)
        about.v.ll1.performClick()
        assertEquals(View.VISIBLE, about.v.llActive.visibility)
        assertEquals(View.VISIBLE, about.v.llPay.visibility)
        about.v.llActive.performClick()
        about.v.llPay.performClick()
        // Waits for at least three calls to the active path, which must include the two posted by
        // the taps above.
        Host.waitUntil { Host.server!!.events().count { it["path"].asString == "App/Event/active" } >= 3 }
        val bodies = Host.server!!.events().map { it.getAsJsonObject("body") }.filter { it.has("eventType") }
        // One event of each type is expected: type 1 with the device id and type 2 with a pay
        // amount of 200.
        assertTrue(bodies.any { it["eventType"].asInt == 1 && it["androidId"].asString == "a1b2c3d4e5f60718" })
        assertTrue(bodies.any { it["eventType"].asInt == 2 && it["payAmount"].asInt == 200 })
    }

    @Test
    fun accountDeletionLogsOutAndSettingsCloseOnReturn() {
        startAndLogIn("13900003333")
        // The controller is kept so the settings screen can be stopped and restarted around the
        // account screen.
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        controller.get().v.llAccount.performClick()
        val account = Host.next(controller.get(), AccountActivity::class.java)
        // Stops settings as if the account screen covered it, so the return below runs its restart
        // and resume path.
        controller.pause().stop()
        account.v.tvDel.performClick()
        dialogTap("退出")
        assertTrue(UserSession.isLoggedOut() && account.isFinishing)
        // Coming back after the deletion logged out, settings is expected to close itself.
        controller.restart().resume()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun privacyOpensTheSystemAppPageAndTheContentSwitchIsKept() {
        startAndLogIn("13900004444")
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        privacy.v.llPermission.performClick()
        val intent: Intent = shadowOf(privacy).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The system page is opened for this app's own package.
        assertEquals("package:com.mirenex.rockfitness", intent.dataString)

        val first = Robolectric.buildActivity(ContentManagerActivity::class.java).setup().get()
        // With nothing stored, the content switch starts in the on state.
        assertEquals(R.mipmap.ic_on, shadowOf(first.v.ivSwitch.drawable).createdFromResId)
        first.v.ivSwitch.performClick()
        // The tap is stored at once under KEY_CONTENT_MANAGER, so a new screen reads it back
        // below.
        assertFalse(KeyValueStore.getBoolean("KEY_CONTENT_MANAGER", true))
        val again = Robolectric.buildActivity(ContentManagerActivity::class.java).setup().get()
        assertEquals(R.mipmap.ic_off, shadowOf(again.v.ivSwitch.drawable).createdFromResId)
    }
}

/*
 * Tests the splash screen's start-up choices. It covers consent on first launch, device login
 * against the stub backend, and which screen comes next. setUp starts a fresh backend and logs the
 * session out, so each test begins as a device with no session. The tests tap the consent dialog's
 * buttons, wait for the splash screen to finish, then read UserSession, the key-value store and
 * the next started activity.
 */
package com.mirenex.rockfitness.ui

import android.widget.TextView
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import app.util.KeyValueStore
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.ob.OBSplashActivity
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

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() {
        Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    @Test
    fun firstLaunchAsksConsentLogsTheDeviceInAndOpensTheIntro() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPositive).performClick()
        Host.waitUntil { splash.isFinishing }
        // After agreeing, the device logs in as user type 1 with a non-empty sid, and KEY_ACTIVE
        // is set.
        assertEquals(1, UserSession.getUserType())
        assertTrue(UserSession.getSid().isNotEmpty())
        assertFalse(UserSession.isLoggedOut())
        assertTrue(KeyValueStore.getBoolean("KEY_ACTIVE"))
        // Onboarding is not finished here, so the next screen must be the intro, OBSplashActivity.
        Host.next(splash, OBSplashActivity::class.java)
    }

    @Test
    fun withTheBackendDownEachLaunchStillMovesOnToTheIntro() {
        // Stops the backend before any launch. tearDown's second stop finds no server and only
        // settles.
        Host.stop()
        repeat(3) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Only the first launch asks, since agreeing is kept for later launches.
            if (it == 0) ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPositive).performClick()
            Host.waitUntil { splash.isFinishing }
            // With no backend, each launch stays logged out and KEY_ACTIVE stays unset, yet it
            // still reaches the intro.
            assertTrue(UserSession.isLoggedOut() && !KeyValueStore.getBoolean("KEY_ACTIVE"))
            assertEquals(OBSplashActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun refusingLeavesAndALaterLaunchSkipsTheConsentRereadsTheSwitchesAndOpensMain() {
        val refused = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Refusing finishes the splash screen without starting anything and stores no consent.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNegative).performClick()
        assertTrue(refused.isFinishing)
        assertNull(shadowOf(refused).nextStartedActivity)
        assertFalse(KeyValueStore.getBoolean("KEY_AGREE_PRIVACY"))

        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPositive).performClick()
        Host.waitUntil { first.isFinishing }
        // The backend's default for this switch is false.
        assertEquals(false, UserSession.switches["auditSwitch"])
        val sid = UserSession.getSid()
        // Marks onboarding finished and flips the switch on the server, so the later launch must
        // go to MainActivity and re-read the switch.
        OnboardingManager.markFinished()
        Host.server!!.setSwitch("auditSwitch", true)
        // Counts the dialogs shown so far, to prove the later launch shows no new consent dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.waitUntil { later.isFinishing }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // The same sid means the later launch reused the session instead of logging in again.
        assertEquals(sid, UserSession.getSid())
        assertEquals(true, UserSession.switches["auditSwitch"])
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component?.className)
    }
}

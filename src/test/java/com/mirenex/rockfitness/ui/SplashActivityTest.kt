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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        assertEquals(1, UserSession.getUserType())
        assertTrue(UserSession.getSid().isNotEmpty())
        assertFalse(UserSession.isLoggedOut())
        Host.next(splash, OBSplashActivity::class.java)
    }
}

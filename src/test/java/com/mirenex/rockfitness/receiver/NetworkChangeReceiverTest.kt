/*
 * Checks how the app reacts to connectivity broadcasts while the main screen is open. The test
 * registers itself on the default EventBus and records each NetworkStateEvent's connected flag. It
 * fakes the active network through the ConnectivityManager shadow and sends the connectivity
 * broadcast. It then checks the recorded flags, the latest toast and the food tab's list adapter.
 * Host.start and Host.stop bracket every test with a fresh backend.
 */
package com.mirenex.rockfitness.receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.data.cache.OnboardingManager
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.main.food.FragmentFood
import event.NetworkStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {
    /**
     * Connected flags in the order their events arrive. The test sends three broadcasts but
     * expects two entries, so it expects the first connected broadcast to add nothing.
     */
    private val events = mutableListOf<Boolean>()

    /**
     * Called only while setUp's registration holds. With the default thread mode, EventBus calls
     * it on the thread that posts.
     */
    @Subscribe
    fun onEvent(event: NetworkStateEvent) {
        events.add(event.isConnected)
    }

    @Before
    fun setUp() {
        Host.start()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Unregisters before the backend stops, so the default EventBus keeps no reference to this
        // instance into the next test.
        EventBus.getDefault().unregister(this)
        Host.stop()
    }

    private fun network(connected: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both enum names exist in NetworkInfo.State and DetailedState, so valueOf maps CONNECTED
        // to CONNECTED and DISCONNECTED to DISCONNECTED.
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Runs the main looper so the receiver has handled the broadcast before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLostConnectionIsToldAndTheTabsReloadWhenItComesBack() {
        // With onboarding marked finished, the splash screen goes on to MainActivity, which
        // Host.next requires.
        OnboardingManager.markFinished()
        val splash = Host.firstLaunch()
        val main = Host.next(splash, MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val food = main.supportFragmentManager.fragments.filterIsInstance<FragmentFood>().single()
        // Keeps the adapter's identity so the last assertion can tell whether the list was
        // rebuilt.
        val list = food.v.recycler.adapter

        // Sets a connected state first, so the next two broadcasts are real changes: lost, then
        // back.
        network(true)
        network(false)
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast())
        network(true)
        assertEquals(listOf(false, true), events)
        // The adapter must be a new object after reconnecting, which is how the tab's reload
        // shows.
        assertNotSame(list, food.v.recycler.adapter)
    }
}

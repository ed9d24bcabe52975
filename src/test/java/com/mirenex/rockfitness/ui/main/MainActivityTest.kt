/*
 * Shared helpers for main-screen tests and the tests that use them. launchMain brings a returning
 * user to MainActivity with courses loaded. play and go pick a tab's fragment, and homeCourses
 * counts a home section's courses. smsLogin and buyCard stand in for the login screen and the
 * paywall. The tests check the bottom bar's pages and status-bar colours, the start-up version
 * dialog and attribution report, the discount banner's rules, and a tab re-subscribing when its
 * view is made again.
 */
package com.mirenex.rockfitness.ui.main

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import cn.jiguang.verifysdk.api.JVerificationInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.CourseCache
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.main.go.FragmentGo
import com.mirenex.rockfitness.ui.main.play.FragmentPLay
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.time.Duration

/**
 * A later launch: onboarding finished, consent given, the device logged in. The Play tab finds no
 * courses yet (replies held back so its first frame is seen) and the user taps its retry.
 */
internal fun launchMain(server: StubServer): ActivityController<MainActivity> {
    OnboardingManager.markFinished()
    val splash = Host.firstLaunch()
    // The no-data check and the retry tap both happen inside the lock, before any held-back reply
    // lands. The wait for courses comes after the lock is released, since it needs those replies.
    val main = synchronized(server) {
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().also {
            val panel = play(it.get()).v.llError
            check(panel.visibility == View.VISIBLE) { "no-data panel not shown" }
            play(it.get()).v.btnRetry.performClick()
        }
    }
    // Waits until the cache holds courses and the first home section shows at least one.
    Host.waitUntil { !CourseCache.isCoursesEmpty() && play(main.get()).homeCourses(0) > 0 }
    return main
}

internal fun play(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<FragmentPLay>().single()

internal fun go(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<FragmentGo>().single()

/** Courses shown in the given home section. */
internal fun FragmentPLay.homeCourses(section: Int): Int =
    v.recyclerHome.findViewHolderForAdapterPosition(section)?.itemView
        ?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)?.adapter?.itemCount ?: 0

/** The login screen [from] opened: an SMS code login, then back to [from]. */
internal fun smsLogin(server: StubServer, from: ActivityController<out Activity>, phone: String = "13912345678") {
    val login = Host.next(from.get(), LoginActivity::class.java)
    // The carrier's one-tap page opens over the form: the user picks another number.
    JVerificationInterface.getCustomUIConfig().customViews[0].let { it.callback.onClicked(login, it.view) }
    login.findViewById<EditText>(R.id.etPhone).setText(phone)
    login.findViewById<View>(R.id.tvCode).performClick()
    Host.waitUntil { server.smsCode(phone) != null }
    login.findViewById<EditText>(R.id.etCode).setText(server.smsCode(phone))
    login.findViewById<View>(R.id.ivCheck).performClick()
    login.findViewById<View>(R.id.btnLogin).performClick()
    Host.waitUntil { login.isFinishing }
    // Pauses and resumes the caller so it sees the logged-in session as it would on returning from
    // login.
    from.pause().resume()
}

/** A practice card bought and paid for by the current session (the paywall's part, played by the test). */
internal fun buyCard(server: StubServer) {
    val body = """{"productId":5}""".toRequestBody("application/json".toMediaType())
    val order = Request.Builder().url(StubServer.HOST + "App/Pay/ali").header("sid", UserSession.getSid()).post(body).build()
    OkHttpClient().newCall(order).execute().close()
    // Fails unless the stub server found the order and marked it paid.
    check(server.markPaid(server.lastOrderNumber()))
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    @Test
    fun bottomBarSwitchesPagesAndStatusBar() {
        val main = launchMain(server).get()
        // Each entry is a bar item, the page it must select and the expected status-bar colour.
        // Only the wealth page uses black.
        for ((item, page, color) in listOf(Triple(R.id.navigation_go, 1, Color.WHITE), Triple(R.id.navigation_weath, 3, Color.BLACK),
                Triple(R.id.navigation_meals, 2, Color.WHITE), Triple(R.id.navigation_play, 0, Color.WHITE))) {
            main.findViewById<View>(item).performClick()
            Host.waitUntil { main.v.viewPager.currentItem == page }
            assertEquals(item, main.v.navView.selectedItemId)
            assertEquals(color, main.window.statusBarColor)
            // The pager's first child holds its pages, and the page shown must have no leftover
            // transform: alpha 1, no shift, scale 1.
            val shown = (main.v.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            assertEquals(listOf(1f, 0f, 1f, 1f), listOf(shown.alpha, shown.translationX, shown.scaleX, shown.scaleY))
        }
    }

    @Test
    fun startShowsTheNewVersionAndReportsAttribution() {
        launchMain(server)
        // Identifies the version dialog by its tvVersion view among all dialogs shown.
        Host.waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.tvVersion) != null } }
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.tvVersion) != null }
        assertEquals("1.2.0", dialog.findViewById<TextView>(R.id.tvVersion).text)
        assertTrue(dialog.findViewById<TextView>(R.id.tvContent).text.contains("新增训练计划"))
        // The negative button closes the dialog.
        dialog.findViewById<View>(R.id.tvNegative).performClick()
        assertTrue(!dialog.isShowing)
        Host.waitUntil { server.events().any { it["path"].asString == "bd/attribution" } }
        val report = server.events().first { it["path"].asString == "bd/attribution" }["body"].asJsonObject
        // The report carries the device id that Host.start wrote and the app's package name.
        assertEquals("a1b2c3d4e5f60718", report["android_id"].asString)
        assertEquals("com.mirenex.rockfitness", report["package_name"].asString)
    }

    @Test
    fun discountBannerShowsUntilClosedForTheDayAndOpensThePaywall() {
        val main = launchMain(server).get()
        val banner = main.v.bottomYouhui
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.v.tvTitle.text.endsWith("限时特惠"))
        assertTrue(banner.v.tv1.text.matches(Regex("\\d\\d")))
        // Tapping the banner hides it and opens the paywall.
        banner.performClick()
        assertEquals(View.GONE, banner.visibility)
        assertEquals(PayActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // A new main screen shows the banner again, so a tap on the banner does not close it for
        // the day. The close button does, and the launch after that keeps it hidden.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.v.bottomYouhui.visibility)
        again.v.bottomYouhui.v.ivClose.performClick()
        assertEquals(View.GONE, again.v.bottomYouhui.visibility)
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, later.v.bottomYouhui.visibility)
    }

    @Test
    fun aTabsViewMadeAgainSubscribesOnceAndDropsTheOldObservers() {
        val main = launchMain(server).get()
        val go = go(main)
        // Detaching drops the fragment's view, and with it both observers. Attaching again must
        // register the fragment on EventBus and observe errors again.
        main.supportFragmentManager.beginTransaction().detach(go).commitNow()
        assertFalse(go.vm.errorData.hasObservers() || go.vm.isShowLoading.hasObservers())
        main.supportFragmentManager.beginTransaction().attach(go).commitNow()
        assertTrue(EventBus.getDefault().isRegistered(go) && go.vm.errorData.hasObservers())
    }

    @Test
    fun bannerStaysHiddenInAuditMode() {
        // Turns the switch on before launch, so the banner never shows.
        server.setSwitch("auditSwitch", true)
        assertEquals(View.GONE, launchMain(server).get().v.bottomYouhui.visibility)
    }

    @Test
    fun bannerStaysHiddenOnceTheSessionHasEnded() {
        val main = launchMain(server).get()
        // Once the server ends the session, the wealth tab's request logs the app out, and later
        // main screens hide the banner.
        server.expireSession(UserSession.getSid())
        main.findViewById<View>(R.id.navigation_weath).performClick()
        Host.waitUntil { UserSession.isLoggedOut() }
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, later.v.bottomYouhui.visibility)
    }

    @Test
    fun closingTheMainScreenDuringTheBannerCountdownLeavesTheBannerForTheNextLaunch() {
        launchMain(server).pause().stop().destroy()
        // Runs ten minutes of main-looper time after the screen is destroyed, long enough for any
        // countdown left running to fire. The next launch must still show the banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, later.v.bottomYouhui.visibility)
    }
}

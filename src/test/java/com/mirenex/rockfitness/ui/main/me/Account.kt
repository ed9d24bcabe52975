package com.mirenex.rockfitness.ui.main.me

import androidx.fragment.app.Fragment
import app.data.cache.CourseCache
import app.data.cache.UserSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.course.ClassDetailViewModel
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.register.LoginViewModel
import com.mirenex.rockfitness.ui.sku.PayViewModel
import org.robolectric.Robolectric

/** A user made the way the app makes one, through the view models of its login, paywall and course screens. */
internal object Account {
    /**
     * Read on every use so it follows the server of the current Host.start; throws if no server is
     * running.
     */
    private val server get() = Host.server!!

    /** An SMS-code login, the session kept as LoginActivity keeps it; gives the uid. */
    fun login(phone: String): Int {
        val vm = LoginViewModel()
        vm.getSms(phone)
        // The code exists on the server only once the getSms request reaches it, and logging in
        // before that would pass a null code.
        Host.waitUntil { server.smsCode(phone) != null }
        vm.login(phone, server.smsCode(phone)!!)
        Host.waitUntil { vm.loginResult.value != null }
        val res = vm.loginResult.value!!
        UserSession.saveUserInfo(res.userInfo!!)
        UserSession.saveSid(res.sid)
        // Stored with the user info and sid because this is what LoginActivity keeps; the value is
        // used as it stands.
        UserSession.saveUserType(2)
        return res.userInfo!!.uid
    }

    /** An Alipay order as the paywall makes it, paid on the server, then the status check and user refresh PayActivity does. */
    fun buy(productId: Int) {
        val vm = PayViewModel()
        vm.aliPay(productId)
        Host.waitUntil { vm.aliPayResult.value != null }
        val order = vm.aliPayResult.value!!.orderNumber
        // Paid before the status check, or the wait below would never see status 1.
        server.markPaid(order)
        vm.payStatus(order)
        Host.waitUntil { vm.payStatusResult.value?.status == 1L }
        vm.getUserInfo()
        Host.waitUntil { vm.userInfo.value != null }
        // Later screens read vip and card state from UserSession, so the refreshed user replaces
        // the stored one.
        UserSession.saveUserInfo(vm.userInfo.value!!.userInfo!!)
    }

    /** Collects courses as the course detail screen does. */
    fun collect(vararg courseIds: Int) = courseIds.forEach { id ->
        val vm = ClassDetailViewModel()
        vm.userCollect(id)
        Host.waitUntil { vm.collectResult.value != null }
    }

    /** The main screen, its course list loaded by the Play tab's retry button, switched to a tab. */
    fun <F : Fragment> openTab(itemId: Int, type: Class<F>): Pair<MainActivity, F> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The retry runs only on an empty course cache, so a second openTab in the same test
        // reuses the loaded courses.
        if (CourseCache.isCoursesEmpty()) {
            main.findViewById<android.view.View>(R.id.btn_retry).performClick()
            Host.waitUntil { !CourseCache.isCoursesEmpty() }
        }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = itemId
        // Until the fragment is resumed its view may not exist yet, and requireView would throw.
        Host.waitUntil { main.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
        return main to type.cast(main.supportFragmentManager.fragments.first { type.isInstance(it) })!!
    }
}

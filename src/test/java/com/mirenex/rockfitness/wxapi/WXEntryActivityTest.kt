/*
 * Tests WeChat login as it comes back into the app through WXEntryActivity. Each test puts a guest
 * on the login screen with the consent box ticked and taps WeChat. It then builds the intent the
 * WeChat app would deliver, carrying a SendAuth response and the message extras, and starts the
 * entry activity with it. A code known to the server is exchanged and handed back to the waiting
 * login screen by a new intent. A refused authorisation or an unreachable server only closes the
 * entry activity, leaving the device user from the first launch.
 */
package com.mirenex.rockfitness.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.data.cache.UserSession
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import com.tencent.mm.opensdk.channel.a.a as MMessage

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    /**
     * The server Host.start returns, so the test can register WeChat codes on it.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /** A guest on the login screen taps WeChat (the consent box ticked): the SDK request goes out. */
    private fun loginByWeChat(): ActivityController<LoginActivity> {
        val splash = Host.firstLaunch()
        shadowOf(splash).nextStartedActivity // the intro it opens
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Closes the SDK's login authorisation page so that the taps below reach the plain login
        // screen.
        JVerificationInterface.dismissLoginAuthActivity()
        login.get().findViewById<View>(R.id.ivCheck).performClick()
        login.get().findViewById<View>(R.id.ivWx).performClick()
        return login
    }

    /** WeChat's answer as the WeChat app delivers it to the app's WXEntryActivity. */
    private fun fromWeChat(resp: SendAuth.Resp): Intent {
        // These extras mimic the message the WeChat app sends; the checksum extra is computed with
        // MMessage.a from the same content, version and package that go into the other extras.
        val content = "weixin://sendresp"
        val sdk = 638058496
        return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", MMessage.a(content, sdk, "com.tencent.mm"))
    }

    @Test
    fun weChatsCodeIsExchangedOnTheServerAndLogsInWithType5() {
        val login = loginByWeChat()
        // The code is registered before the entry activity starts, so the exchange finds it.
        server.registerWxCode("code-1", "openid-1", "小明")
        val resp = SendAuth.Resp().apply { code = "code-1"; state = "rock_fitness_wx_login" }
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp)).setup().get()
        Host.waitUntil { wx.isFinishing }
        val back = shadowOf(wx).nextStartedActivity
        // The entry activity hands the login back to the login screen, which is already open, by
        // an intent with this action.
        assertEquals("actionWXLogin", back.action)
        // Delivering that intent to the existing login screen finishes the login there.
        login.newIntent(back)
        Host.waitUntil { login.get().isFinishing }
        // A WeChat login leaves the session with user type 5 and the name the server gave for the
        // code.
        assertEquals(5, UserSession.getUserType())
        assertEquals("小明", UserSession.getUserInfo()?.name)
    }

    @Test
    fun aRefusedAuthorisationClosesWithoutLoggingIn() {
        loginByWeChat()
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED }
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp)).setup().get()
        assertEquals(true, wx.isFinishing)
        // A refusal starts nothing and keeps the device user's type 1.
        assertNull(shadowOf(wx).nextStartedActivity)
        assertEquals(1, UserSession.getUserType())
    }

    @Test
    fun aTokenExchangeThatCannotReachTheServerCloses() {
        loginByWeChat()
        // With the server gone, the code exchange fails and the entry activity only closes.
        Host.stop()
        val resp = SendAuth.Resp().apply { code = "code-2"; state = "rock_fitness_wx_login" }
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp)).setup().get()
        Host.waitUntil { wx.isFinishing }
        assertNull(shadowOf(wx).nextStartedActivity)
    }
}

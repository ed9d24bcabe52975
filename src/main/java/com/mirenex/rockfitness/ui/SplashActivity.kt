/*
 * Runs the launch sequence as a chain of LiveData results: privacy consent, then the attribution
 * report once, then login if the session is logged out, then the desktop config, then onboarding
 * or the main screen. Each observer triggers the next step, and errorResult lets a failed request
 * move on instead of stopping the chain. Consent and activation are remembered in KeyValueStore,
 * so later launches skip those steps.
 */
package com.mirenex.rockfitness.ui

import android.content.Intent
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import app.util.KeyValueStore
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivitySplashBinding
import com.mirenex.rockfitness.service.ConfigService
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.ob.OBSplashActivity
import com.mirenex.rockfitness.widget.dialog.PrivacyDialog
import errors.ErrorModel as ErrorResult

/**
 * 启动页: 首次启动同意隐私政策, 设备登录, 读取功能开关, 上报激活, 然后进入引导页或首页
 */
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun initView() {
    }

    override fun initObserve() {
        super.initObserve()
        vm.loginResult.observe(this) { res ->
            res.userInfo?.let { UserSession.saveUserInfo(it) }
            UserSession.saveSid(res.sid)
            UserSession.saveUserType(1)
            vm.loadDesktop()
        }
        vm.desktop.observe(this) {
            KeyValueStore.putString("KEY_DESKTOP", it.msg)
            UserSession.loadSwitches()
            next()
        }
        vm.activeResult.observe(this) {
            KeyValueStore.putBoolean("KEY_ACTIVE", true)
            signIn()
        }
    }

    override fun start() {
        if (KeyValueStore.getBoolean("KEY_AGREE_PRIVACY")) {
            goOn()
            return
        }
        PrivacyDialog(this) {
            when (it) {
                0 -> finish()
                1 -> {
                    KeyValueStore.putBoolean("KEY_AGREE_PRIVACY", true)
                    goOn()
                }
                else -> startActivity(Intent(this, PrivacyDetailActivity::class.java).putExtra("type", if (it == 3) 2 else 3))
            }
        }.showDialog()
    }

    private fun goOn() {
        startService(Intent(this, ConfigService::class.java))
        // KEY_ACTIVE is written only when activeResult arrives, so an attribution report that
        // failed is sent again on the next launch.
        if (!KeyValueStore.getBoolean("KEY_ACTIVE")) vm.appAttribution() else signIn()
    }

    /** 激活上报之后再登录, 登录或开关请求的失败总能进入下一页 */
    private fun signIn() {
        if (UserSession.isLoggedOut()) vm.login() else vm.loadDesktop()
    }

    /**
     * 请求失败时仍然进入下一页, 功能开关保持上次的值
     */
    override fun errorResult(errorResult: ErrorResult) {
        // On apiIndex 3 the chain continues with signIn, so login and the desktop load still run.
        // On any other index it jumps to next and skips the remaining steps.
        if (errorResult.apiIndex == 3) signIn() else next()
    }

    private fun next() {
        val target = if (OnboardingManager.isFinished()) MainActivity::class.java else OBSplashActivity::class.java
        startActivity(Intent(this, target))
        finish()
    }
}

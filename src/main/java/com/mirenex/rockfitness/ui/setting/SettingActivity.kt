/*
 * Settings hub where each row's click listener starts another screen, and the logout row asks for
 * confirmation through ExitDialog before ending the session. Five rows open PrivacyDetailActivity
 * and differ only in the integer "type" extra they pass, so that activity chooses its content from
 * that value. onResume closes this screen whenever UserSession reports a logged-out state,
 * including when the session ended while another screen was on top.
 */
package com.mirenex.rockfitness.ui.setting

import android.content.Intent
import app.dialog.ExitDialog
import app.data.cache.UserSession
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivitySettingBinding
import com.mirenex.rockfitness.ui.PrivacyDetailActivity

class SettingActivity :
    BaseActivity<BaseViewModel, ActivitySettingBinding>() {


    /**
     * Runs every time the screen comes back to the foreground. If the session ended elsewhere,
     * this screen closes itself instead of showing settings to a logged-out user.
     */
    override fun onResume() {
        super.onResume()
        if (UserSession.isLoggedOut()){
            finish()
        }
    }

    override fun start() {

        v.ivBack.setOnClickListener {
            finish()
        }
        v.llInfo.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    PersonalInfoActivity::class.java
                )
            )
        }
        v.llAccount.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    AccountActivity::class.java
                )
            )
        }
        v.llPrivacy.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    PrivacyActivity::class.java
                )
            )
        }
        v.llZhaiyao.setOnClickListener {
            var intent = Intent(
                mContext,
                PrivacyDetailActivity::class.java
            )
            // The PrivacyDetailActivity rows differ only in this value: 4 here, then 5, 8, 6 and 7
            // below. The key "type" and these numbers must match what PrivacyDetailActivity
            // expects.
            intent.putExtra("type",4)
            startActivity(intent)
        }
        v.llXieyi.setOnClickListener {
            var intent = Intent(
                mContext,
                PrivacyDetailActivity::class.java
            )
            intent.putExtra("type",5)
            startActivity(intent)
        }
        v.llSanfang.setOnClickListener {
            var intent = Intent(
                mContext,
                PrivacyDetailActivity::class.java
            )
            intent.putExtra("type",8)
            startActivity(intent)
        }
        v.llZhuxiao.setOnClickListener {
            var intent = Intent(
                mContext,
                PrivacyDetailActivity::class.java
            )
            intent.putExtra("type",6)
            startActivity(intent)
        }
        v.llFengxian.setOnClickListener {
            var intent = Intent(
                mContext,
                PrivacyDetailActivity::class.java
            )
            intent.putExtra("type",7)
            startActivity(intent)
        }
        v.llAbout.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    AboutActivity::class.java
                )
            )
        }
        v.llContentManager.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    ContentManagerActivity::class.java
                )
            )
        }
        v.llLogout.setOnClickListener {
            // The callback gets an int. Only 0 logs out and closes the screen; any other value
            // leaves the session and the screen as they are.
            ExitDialog(mContext) {
                if (it == 0) {
                    // logOut runs before finish, so the session is already cleared when this
                    // activity closes.
                    UserSession.logOut()
                    finish()
                }
            }.show()
        }
    }

    override fun initView() {
        // start sets the same finish listener on ivBack, so whichever runs last leaves identical
        // behavior.
        v.ivBack.setOnClickListener {
            finish()
        }
    }



}

/*
 * Account screen whose delete row opens an ExitDialog. A callback value of 0 logs the session out
 * through UserSession and closes the screen.
 */
package com.mirenex.rockfitness.ui.setting

import app.data.cache.UserSession
import app.dialog.ExitDialog
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityAccountBinding

class AccountActivity : BaseActivity<BaseViewModel, ActivityAccountBinding>() {
    override fun initView() {
    }

    override fun initEvent() {
        super.initEvent()
        v.ivBack.setOnClickListener { finish() }
        v.tvDel.setOnClickListener {
            ExitDialog(mContext, {
                // Any other callback value leaves both the session and the screen as they are.
                if (it == 0) {
                    UserSession.logOut()
                    finish()
                }
            }).show()
        }
    }

    override fun start() {
    }
}

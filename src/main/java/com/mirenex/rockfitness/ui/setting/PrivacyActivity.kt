/*
 * Screen with a back button and one row that opens the system app-details settings page for this
 * app; start and initView do nothing.
 */
package com.mirenex.rockfitness.ui.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityPrivacyBinding

class PrivacyActivity :
    BaseActivity<BaseViewModel, ActivityPrivacyBinding>() {
    override fun initEvent() {
        super.initEvent()

        v.ivBack.setOnClickListener {
            finish()
        }

        v.llPermission.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" scheme with this app's packageName tells Settings which app's details
            // page to open.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun start() {


    }

    override fun initView() {

    }



}

/*
 * Toggles one on/off preference stored in KeyValueStore under KEY_CONTENT_MANAGER and shows ic_on
 * or ic_off to match it. start() loads the stored value, and each switch tap flips it, saves it
 * and redraws the icon.
 */
package com.mirenex.rockfitness.ui.setting

import app.util.KeyValueStore
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityContentManagerBinding

class ContentManagerActivity : BaseActivity<BaseViewModel, ActivityContentManagerBinding>() {
    private var isOn: Boolean = true

    override fun initView() {}

    override fun initEvent() {
        super.initEvent()
        v.ivBack.setOnClickListener { finish() }
        v.ivSwitch.setOnClickListener {
            isOn = !isOn
            // The new value is written on every tap, so the stored flag tracks isOn.
            KeyValueStore.putBoolean("KEY_CONTENT_MANAGER", isOn)
            if (isOn) {
                v.ivSwitch.setImageResource(R.mipmap.ic_on)
            } else {
                v.ivSwitch.setImageResource(R.mipmap.ic_off)
            }
        }
    }

    override fun start() {
        // When nothing is stored yet, the default is true, the same as the field's initial value.
        isOn = KeyValueStore.getBoolean("KEY_CONTENT_MANAGER", true)
        if (isOn) {
            v.ivSwitch.setImageResource(R.mipmap.ic_on)
        } else {
            v.ivSwitch.setImageResource(R.mipmap.ic_off)
        }
    }
}

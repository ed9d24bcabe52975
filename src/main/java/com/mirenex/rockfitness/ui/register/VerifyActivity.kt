/*
 * Phone verification screen. Watchers copy the phone and code fields into phoneStr and codeStr.
 * These decide whether the send-code label and the Next button are clickable. Tapping send-code
 * starts vm.sleep(30000). Each finishDelay update then sets curCodeTime, which blocks send-code
 * and shows a countdown until it reaches zero. Next opens ResetPwdActivity without sending or
 * checking the code here.
 */
package com.mirenex.rockfitness.ui.register

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityVerifyBinding
import app.util.KeyboardHelper

class VerifyActivity : BaseActivity<BaseViewModel, ActivityVerifyBinding>() {

    private var phoneStr = ""
    private var codeStr = ""
    /**
     * Seconds left in the send-code countdown, where 0 means no countdown is running. It is set
     * only from finishDelay updates.
     */
    private var curCodeTime = 0

    /**
     * Returns true and enables the label only when no countdown is running and the phone text is
     * exactly 11 characters. For example, a 10-character number or a running countdown returns
     * false and greys the label out.
     */
    fun changeCodeRes(): Boolean {
        if (curCodeTime > 0) {
            v.tvCode.isClickable = false
            v.tvCode.setBackgroundResource(R.drawable.btn_send_code_unable)
            return false
        }
        return if (phoneStr.isNotEmpty() && phoneStr.length == 11) {
            v.tvCode.isClickable = true
            v.tvCode.setBackgroundResource(R.drawable.btn_send_code)
            true
        } else {
            v.tvCode.isClickable = false
            v.tvCode.setBackgroundResource(R.drawable.btn_send_code_unable)
            false
        }
    }

    fun changeLoginButtonRes() {
        if (phoneStr.isNotEmpty() && codeStr.isNotEmpty()) {
            v.btnNext.isClickable = true
            v.btnNext.setBackgroundResource(R.drawable.btn_bg_selector)
        } else {
            v.btnNext.isClickable = false
            v.btnNext.setBackgroundResource(R.drawable.btn_bg_enable)
        }
    }

    override fun initView() {
    }

    override fun initEvent() {
        super.initEvent()
        v.ivClose.setOnClickListener { finish() }
        v.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                phoneStr = s.toString()
                v.ivPhoneClear.visibility = if (phoneStr.isEmpty()) View.GONE else View.VISIBLE
                // Phone text affects both buttons, so both states are recomputed.
                changeLoginButtonRes()
                changeCodeRes()
            }
        })
        v.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                codeStr = s.toString()
                changeLoginButtonRes()
            }
        })
        // Clearing the phone also clears the code. Both watchers then run, so both buttons are
        // disabled again.
        v.ivPhoneClear.setOnClickListener {
            v.etPhone.text.clear()
            v.etCode.text.clear()
        }
        v.tvCode.setOnClickListener {
            // Re-checks the conditions on tap, so a countdown starts only when the phone is valid
            // and none is already running.
            if (changeCodeRes())
                // The argument is in milliseconds, which matches the observer's division by 1000,
                // giving a 30-second countdown.
                vm.sleep(30000)
        }
        v.btnNext.setOnClickListener {
            KeyboardHelper.hideKeyboard(mContext, v.btnNext)
            startActivity(Intent(mContext, ResetPwdActivity::class.java))
        }
    }

    override fun start() {
    }

    override fun initObserve() {
        super.initObserve()
        vm.finishDelay.observe(this) {
            showLog("delay = $it")
            // Integer division truncates, so 29500 becomes 29 and anything under 1000 becomes 0,
            // which ends the countdown. A null value throws because of the !! operator.
            curCodeTime = (it!! / 1000).toInt()
            changeCodeRes()
            if (curCodeTime > 0) {
                // Fills the remaining seconds into the login_code_delay format string.
                v.tvCode.text = String.format(getString(R.string.login_code_delay), curCodeTime)
            } else {
                v.tvCode.setText(R.string.login_send_code)
            }
        }
    }
}

/*
 * Shows two password fields, each with a clear icon and a show/hide toggle. Text watchers copy
 * each field's text into pwdStr1 or pwdStr2. Those copies drive the clear icons' visibility, the
 * caret position after a toggle, and whether the submit button is clickable and how it looks. The
 * two fields use parallel members that never touch each other, except through
 * changeLoginButtonRes. Submitting only hides the keyboard, and the view model is never called.
 */
package com.mirenex.rockfitness.ui.register

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityResetPwdBinding
import app.util.KeyboardHelper

class ResetPwdActivity : BaseActivity<ResetPwdViewModel, ActivityResetPwdBinding>() {

    /**
     * Copies of etPwd1 and etPwd2 text, refreshed in afterTextChanged. They start empty, matching
     * an empty layout.
     */
    private var pwdStr1 = ""
    private var pwdStr2 = ""


    /**
     * false means the field is masked. Each flag is flipped by its eye icon before
     * changeInputType1 or changeInputType2 runs.
     */
    private var isShowPwd1 = false
    private var isShowPwd2 = false

    /**
     * Swaps the icon and the input type to match isShowPwd1, then moves the caret to the end of
     * the text using the copied length.
     */
    private fun changeInputType1() {
        if (isShowPwd1) {
            v.ivPwdShowType1.setImageResource(R.drawable.ic_pwd_show)
            v.etPwd1.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            v.ivPwdShowType1.setImageResource(R.drawable.ic_pwd_noshow)
            v.etPwd1.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        v.etPwd1.setSelection(pwdStr1.length)
    }

    private fun changeInputType2() {
        if (isShowPwd2) {
            v.ivPwdShowType2.setImageResource(R.drawable.ic_pwd_show)
            v.etPwd2.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            v.ivPwdShowType2.setImageResource(R.drawable.ic_pwd_noshow)
            v.etPwd2.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        v.etPwd2.setSelection(pwdStr2.length)
    }

    /**
     * The button is enabled only when both fields are non-empty. It first runs on the first text
     * change, so until then the layout's own state applies.
     */
    fun changeLoginButtonRes() {
        if (pwdStr1.isNotEmpty() && pwdStr2.isNotEmpty()) {
            v.btnSubmit.isClickable = true
            v.btnSubmit.setBackgroundResource(R.drawable.btn_bg_selector)
        } else {
            v.btnSubmit.isClickable = false
            v.btnSubmit.setBackgroundResource(R.drawable.btn_bg_enable)
        }
    }

    override fun initView() {
    }

    override fun initEvent() {
        super.initEvent()
        v.ivClose.setOnClickListener { finish() }
        v.etPwd1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                pwdStr1 = s.toString()
                // The clear icon is hidden while the field is empty.
                v.ivPwdClear1.visibility = if (pwdStr1.isEmpty()) View.GONE else View.VISIBLE
                changeLoginButtonRes()
            }
        })
        v.etPwd2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                pwdStr2 = s.toString()
                v.ivPwdClear2.visibility = if (pwdStr2.isEmpty()) View.GONE else View.VISIBLE
                changeLoginButtonRes()
            }
        })
        // Clearing the text fires afterTextChanged, which resets pwdStr1 or pwdStr2, the icon and
        // the button state.
        v.ivPwdClear1.setOnClickListener { v.etPwd1.text.clear() }
        v.ivPwdClear2.setOnClickListener { v.etPwd2.text.clear() }
        v.ivPwdShowType1.setOnClickListener {
            isShowPwd1 = isShowPwd1.not()
            changeInputType1()
        }
        v.ivPwdShowType2.setOnClickListener {
            isShowPwd2 = isShowPwd2.not()
            changeInputType2()
        }
        // The submit button only hides the keyboard.
        v.btnSubmit.setOnClickListener { KeyboardHelper.hideKeyboard(mContext, v.btnSubmit) }
    }

    override fun start() {
    }
}

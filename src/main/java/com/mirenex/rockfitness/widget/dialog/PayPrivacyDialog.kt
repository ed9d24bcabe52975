/*
 * Wraps a non-cancelable MaterialDialog that shows agreement text with two tappable titles and two
 * buttons. Every interaction is reported through actionClick: 0 for the negative button and 1 for
 * the positive button, both of which dismiss. Codes 3 and 4 come from the two titles and leave the
 * dialog open. The dialog is built once during construction, and the caller then calls showDialog.
 */
package com.mirenex.rockfitness.widget.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.DialogPayPrivacyBinding

class PayPrivacyDialog(val context: Context,val actionClick: (Int) -> Unit) {
    /**
     * Assigned in createDialog, which init calls, so it is set as soon as construction finishes.
     */
    lateinit var v: DialogPayPrivacyBinding
    var dialog: MaterialDialog? = null

    init {
        createDialog()
    }

    /**
     * Calling this again replaces both the binding and the dialog; the old dialog is not dismissed
     * here.
     */
    fun createDialog() {
        v = DialogPayPrivacyBinding.inflate(LayoutInflater.from(context))
        dialog = MaterialDialog(context)
        // Back presses and outside taps cannot close it, so only the two buttons dismiss it.
        dialog?.setCancelable(false)
        dialog?.setContentView(v.root)
        setupPrivacyText()
        v.tvNegative.setOnClickListener {
            actionClick.invoke(0)
            dismissDialog()
        }
        v.tvPositive.setOnClickListener {
            actionClick.invoke(1)
            dismissDialog()
        }
    }

    /**
     * Span ranges are hard-coded to this text. It is 21 characters long: the first bracketed title
     * covers 0–9 (end 10 exclusive), index 10 is the separator, and the second title covers 11–20
     * (end 21). Changing the text means updating all four ranges.
     */
    fun setupPrivacyText() {
        // 显示给用户的协议文本
        val text = "《付费会员用户协议》、《自动续订服务协议》"
        // 创建一个 SpannableString
        val spannableString = SpannableString(text)
        // 定义点击事件的监听器
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the first title reports 3 and keeps the dialog open.
                actionClick.invoke(3)
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                actionClick.invoke(4)
            }
        }
        // 定义链接样式
        val underline1: UnderlineSpan = object : UnderlineSpan() {
            // Draws the span in the theme colour with no underline, despite the span type.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.color_theme_ect)
                ds.isUnderlineText = false
            }
        }
        val underline2: UnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.color_theme_ect)
                ds.isUnderlineText = false
            }
        }
        // 设置点击事件
        spannableString.setSpan(
            clickableSpan1,
            0,10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each title range carries both a click span and a colour span.
        spannableString.setSpan(
            underline1,
            0,10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableSpan2,
            11,21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            underline2,
            11,21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // 设置文本和移动方法
        v.tv1.text = spannableString
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan handlers.
        v.tv1.movementMethod = LinkMovementMethod.getInstance()

    }

    fun dismissDialog(){
        dialog?.dismiss()
    }

    fun showDialog(){
        dialog?.show()
    }

}

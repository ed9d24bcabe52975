/*
 * Shows a non-cancelable MaterialDialog with text from string resources, in which two link phrases
 * are located by search and made tappable. actionClick reports 0 for the negative button and 1 for
 * the positive button, both of which dismiss. It reports 4 for the first link and 3 for the
 * second, and the dialog stays open after either link. Construction builds everything through
 * init, and showDialog displays it.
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
import com.mirenex.rockfitness.databinding.DialogPrivacyBinding

class PrivacyDialog(val context: Context,val actionClick: (Int) -> Unit) {
    /**
     * Assigned in createDialog during init, so it is ready once construction finishes.
     */
    lateinit var v: DialogPrivacyBinding
    var dialog: MaterialDialog? = null

    init {
        createDialog()
    }

    fun createDialog() {
        v = DialogPrivacyBinding.inflate(LayoutInflater.from(context))
        dialog = MaterialDialog(context)
        // Back presses and outside taps cannot close it, so only the buttons dismiss.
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
     * Link ranges are located with indexOf instead of fixed offsets, so any translation works as
     * long as the full text contains both link strings. Only the first occurrence of each is
     * styled.
     */
    fun setupPrivacyText() {
        // 显示给用户的隐私文本及其中的两个链接文字
        val text = context.getString(R.string.dialog_privacy1)
        val clickable1Text = context.getString(R.string.dialog_privacy2)
        val clickable2Text = context.getString(R.string.dialog_privacy3)
        // 创建一个 SpannableString
        val spannableString = SpannableString(text)
        // 定义点击事件的监听器
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The first link reports 4; PayPrivacyDialog's first link reports 3.
                actionClick.invoke(4)
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                actionClick.invoke(3)
            }
        }
        // 定义链接样式
        val underline1: UnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Theme colour with the underline turned off.
                ds.color = context.getColor(R.color.color_theme)
                ds.isUnderlineText = false
            }
        }
        val underline2: UnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_theme)
                ds.isUnderlineText = false
            }
        }
        // 设置点击事件
        val linkChapter1St = text.indexOf(clickable1Text)
        val linkChapter1End = linkChapter1St + clickable1Text.length
        spannableString.setSpan(
            clickableSpan1,
            linkChapter1St,linkChapter1End,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            underline1,
            linkChapter1St,linkChapter1End,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Searched separately, so the two links may appear in either order within the text.
        val linkChapter2St = text.indexOf(clickable2Text)
        val linkChapter2End = linkChapter2St + clickable2Text.length
        spannableString.setSpan(
            clickableSpan2,
            linkChapter2St,linkChapter2End,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            underline2,
            linkChapter2St,linkChapter2End,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文本和移动方法
        v.tv1.text = spannableString
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan handlers.
        v.tv1.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Both buttons call this after reporting their code.
     */
    fun dismissDialog(){
        dialog?.dismiss()
    }

    /**
     * Must be called after construction; creating the dialog does not display it.
     */
    fun showDialog(){
        dialog?.show()
    }
}

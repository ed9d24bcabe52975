/*
 * Builds a non-cancellable consent dialog from an inflated binding and reports every user choice
 * to actionClick as an integer code. The constructor inflates the layout, wraps it in a
 * MaterialDialog and wires the buttons and link text right away, so show can be called as soon as
 * the object exists. The two buttons send 0 or 1 and then close the dialog. The two links inside
 * the content text send 4 or 3 and leave the dialog open.
 */
package com.mirenex.rockfitness.widget.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.DialogLoginPrivacyBinding

class PrivacyLoginDialog(
    val context: Context,
    val actionClick: (Int) -> Unit
) {
    private lateinit var v: DialogLoginPrivacyBinding
    /**
     * Nullable only in its declaration; createDialog assigns it during init, so dismissDialog and
     * show act on it afterwards.
     */
    private var dialog: MaterialDialog? = null

    init {
        createDialog()
    }

    /**
     * Sends code 0 before dismissing, so the callback runs while the dialog is still on screen.
     */
    private fun onNegativeClick(view: View?) {
        actionClick.invoke(0)
        // 关闭对话框
        dismissDialog()
    }

    private fun onPositiveClick(view: View?) {
        actionClick.invoke(1)
        // 关闭对话框
        dismissDialog()
    }

    private fun createDialog() {
        v = DialogLoginPrivacyBinding.inflate(LayoutInflater.from(context))
        dialog = MaterialDialog(context).apply {
            // Back presses and outside touches cannot close it, so it closes only through the
            // buttons or an outside call to dismissDialog.
            setCancelable(false)
            setContentView(v.root)
        }
        setupPrivacyText()
        v.tvNegative.setOnClickListener(::onNegativeClick)
        v.tvPositive.setOnClickListener(::onPositiveClick)
    }

    private fun setupPrivacyText() {
        // 设置可点击文本
        val userAgreement = context.getString(R.string.dialog_privacy2)
        val privacyPolicy = context.getString(R.string.dialog_privacy3)
        // The two link labels are joined with a separator, and each span is placed by searching
        // for its label in this joined text.
        val fullText = "$userAgreement 、 $privacyPolicy"
        val spannableString = SpannableString(fullText)

        // 自定义 Span 设置颜色并去掉下划线
        val underlineSpan1: UnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.background_primary)
                ds.isUnderlineText = false
            }
        }
        val underlineSpan2: UnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.background_primary)
                ds.isUnderlineText = false
            }
        }
        // Link taps send 4 for the first label and 3 for the second without dismissing, so the
        // dialog stays up while the caller handles them.
        val userAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理用户协议的点击事件
                actionClick.invoke(4)
            }
        }
        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理隐私政策的点击事件
                actionClick.invoke(3)
            }
        }
        // 查找 "用户协议" 和 "隐私政策" 的起始位置
        val userAgreementStart = fullText.indexOf(userAgreement)
        val privacyPolicyStart = fullText.indexOf(privacyPolicy)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span; here the
        // text never changes, so it simply pins each span to its label's range.
        spannableString.setSpan(
            userAgreementClick,
            userAgreementStart,
            userAgreementStart + userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            underlineSpan1,
            userAgreementStart,
            userAgreementStart + userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacyPolicyClick,
            privacyPolicyStart,
            privacyPolicyStart + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            underlineSpan2,
            privacyPolicyStart,
            privacyPolicyStart + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置到 TextView
        v.tvContent.text = spannableString
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // and the links would not respond.
        v.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Does nothing when dialog is null.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
    }
}

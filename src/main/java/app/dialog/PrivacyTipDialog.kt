/*
 * Shows a non-cancelable privacy prompt with two text buttons. The negative choice reports 0 and
 * the positive choice reports 1 to actionClick. Either choice then dismisses, so the user must
 * pick one to leave.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogPrivacyTipBinding

class PrivacyTipDialog(val context: Context, val actionClick: (Int) -> Unit) {

    lateinit var binding: DialogPrivacyTipBinding
    var dialog: MaterialDialog? = null

    init {
        initViews()
    }

    fun onNegativeClick(view: View) {
        actionClick.invoke(0)
        dismiss()
    }

    fun onPositiveClick(view: View) {
        actionClick.invoke(1)
        dismiss()
    }

    fun initViews() {
        binding = DialogPrivacyTipBinding.inflate(LayoutInflater.from(context))
        dialog = MaterialDialog(context)

        // With cancel disabled, every exit goes through a click handler that reports a result.
        dialog?.setCancelable(false)
        dialog?.setContentView(binding.root)

        binding.apply {
            tvNegative.setOnClickListener(::onNegativeClick)
            tvPositive.setOnClickListener(::onPositiveClick)
        }
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}

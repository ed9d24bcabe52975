/*
 * Builds a two-button, non-cancelable MaterialDialog from DialogReObBinding once in init. The
 * negative button reports 0 through actionClick and closes the dialog. The positive button only
 * closes it, so callers hear nothing for that choice.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogReObBinding

class ConfirmDialog(val context: Context, val actionClick: (Int) -> Unit) {

  private lateinit var binding: DialogReObBinding

  private var dialog: MaterialDialog? = null

  init {
    buildDialog()
  }

  private fun buildDialog() {
    binding = DialogReObBinding.inflate(LayoutInflater.from(context))
    dialog = MaterialDialog(context).apply {
      // With cancellation off, the user can leave only through one of the two buttons.
      setCancelable(false)
      setContentView(binding.root)
    }

    binding.tvNegative.setOnClickListener(this::onNegativeClick)
    binding.tvPositive.setOnClickListener(this::onPositiveClick)
  }

  fun dismiss() {
    dialog?.dismiss()
  }

  fun show() {
    dialog?.show()
  }

  private fun onNegativeClick(view: View) {
    actionClick.invoke(0)
    dismiss()
  }

  private fun onPositiveClick(view: View) {
    dismiss()
  }
}

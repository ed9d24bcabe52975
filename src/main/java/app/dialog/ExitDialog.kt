/*
 * Builds a two-button MaterialDialog from DialogExitBinding once in init. The negative button
 * reports 0 through actionClick before closing the dialog, and the positive button closes it with
 * no callback.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogExitBinding

class ExitDialog(val context: Context, val actionClick: (Int) -> Unit) {

  private lateinit var binding: DialogExitBinding

  private var dialog: MaterialDialog? = null

  init {
    buildDialog()
  }

  private fun buildDialog() {
    binding = DialogExitBinding.inflate(LayoutInflater.from(context))
    dialog = MaterialDialog(context).apply {
      // Unlike the other two-button dialogs, a back press or outside tap closes this one too, and
      // that path sends no callback.
      setCancelable(true)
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

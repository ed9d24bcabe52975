/*
 * Builds a two-button, non-cancelable MaterialDialog from DialogSkipBinding once in init. The
 * negative button sends 0 through actionClick and closes the dialog, while the positive button
 * closes it with no callback.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogSkipBinding

class SkipDialog(val context: Context, val actionClick: (Int) -> Unit) {

  private lateinit var binding: DialogSkipBinding

  private var dialog: MaterialDialog? = null

  init {
    buildDialog()
  }

  private fun buildDialog() {
    binding = DialogSkipBinding.inflate(LayoutInflater.from(context))
    dialog = MaterialDialog(context).apply {
      // Back presses and outside taps are ignored, so the user must answer with one of the
      // buttons.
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

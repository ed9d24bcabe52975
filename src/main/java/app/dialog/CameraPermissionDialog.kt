/*
 * Wraps a single-button, non-cancelable MaterialDialog whose button reports 0 through actionClick
 * and then closes it.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogCameraPermissionBinding

class CameraPermissionDialog(val context: Context, val actionClick: (Int) -> Unit) {

  private lateinit var binding: DialogCameraPermissionBinding

  private var dialog: MaterialDialog? = null

  init {
    buildDialog()
  }

  private fun buildDialog() {
    binding = DialogCameraPermissionBinding.inflate(LayoutInflater.from(context))
    dialog = MaterialDialog(context).apply {
      // Back presses and outside taps can't close it, so the button is the only way for the user
      // to leave.
      setCancelable(false)
      setContentView(binding.root)
    }

    binding.tvPositive.setOnClickListener(this::onPositiveClick)
  }

  fun dismiss() {
    dialog?.dismiss()
  }

  fun show() {
    dialog?.show()
  }

  private fun onPositiveClick(view: View) {
    // The callback runs while the dialog is still showing, and dismiss comes after it.
    actionClick.invoke(0)
    dismiss()
  }

}

/*
 * Shows a three-choice picker from DialogAvatarBinding inside a MaterialDialog and reports the
 * choice through actionClick. Camera sends 0, photo sends 1 and cancel sends nothing. The dialog
 * is inflated and wired once in init, so callers only construct it and call show. Every choice
 * closes it.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogAvatarBinding

class AvatarDialog(val context: Context, val actionClick: (Int) -> Unit) {
  private lateinit var binding: DialogAvatarBinding

  private var dialog: MaterialDialog? = null

  init {
    buildDialog()
  }

  private fun buildDialog() {
    binding = DialogAvatarBinding.inflate(LayoutInflater.from(context))
    dialog = MaterialDialog(context).apply {
      setContentView(binding.root)
    }

    binding.tvCamera.setOnClickListener(this::onCameraClick)
    binding.tvPhoto.setOnClickListener(this::onPhotoClick)
    binding.tvCancel.setOnClickListener(this::onCancelClick)
  }

  fun dismiss() {
    dialog?.dismiss()
  }

  fun show() {
    dialog?.show()
  }

  private fun onCameraClick(view: View) {
    // The callback runs while the dialog is still on screen, and dismiss follows it.
    actionClick.invoke(0)
    dismiss()
  }

  private fun onPhotoClick(view: View) {
    actionClick.invoke(1)
    dismiss()
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }
}

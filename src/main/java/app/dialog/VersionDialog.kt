/*
 * Shows the version and description from a VersionRsp in a non-cancelable MaterialDialog and
 * reports the answer through actionClick. Negative sends 0, positive sends 1, and both close the
 * dialog.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogVersionBinding
import com.mirenex.rockfitness.model.VersionRsp

class VersionDialog(val context: Context, val versionRsp: VersionRsp, val actionClick: (Int) -> Unit) {

  private lateinit var binding: DialogVersionBinding

  private var dialog: MaterialDialog? = null

  init {
    buildDialog()
  }

  private fun buildDialog() {
    binding = DialogVersionBinding.inflate(LayoutInflater.from(context))
    // Status 3 shows the negative button and status 4 hides it. Any other status leaves its
    // visibility as the layout sets it.
    if (versionRsp.status == 3) {
      binding.tvNegative.visibility = View.VISIBLE
    } else if (versionRsp.status == 4) {
      binding.tvNegative.visibility = View.GONE
    }
    dialog = MaterialDialog(context).apply {
      // Cancellation is off, so with status 4 the positive button is the only way to close it.
      setCancelable(false)
      setContentView(binding.root)
    }

    binding.tvVersion.text = versionRsp.version
    binding.tvContent.text = versionRsp.description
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
    actionClick.invoke(1)
    dismiss()
  }
}

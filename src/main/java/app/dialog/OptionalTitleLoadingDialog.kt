/*
 * Shows the same non-cancelable loading layout as LoadingDialog, but sets the title's visibility
 * explicitly in both branches.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogLoadingBinding

class OptionalTitleLoadingDialog(val context: Context, title: String?) {

  private lateinit var binding: DialogLoadingBinding

  private var dialog: MaterialDialog? = null

  init {
    setupDialog(title)
  }

  private fun setupDialog(title: String?) {
    binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
    // Null and empty titles both hide tvTitle with GONE, so it takes no space. For example, ""
    // hides it, while "Saving" is shown.
    if (title.isNullOrEmpty()) {
      binding.tvTitle.visibility = View.GONE
    } else {
      binding.tvTitle.text = title
      binding.tvTitle.visibility = View.VISIBLE
    }
    dialog = MaterialDialog(context).apply {
      setCancelable(false)
      setContentView(binding.root)
    }
  }

  fun dismiss() {
    dialog?.dismiss()
  }

  fun show() {
    dialog?.show()
  }
}

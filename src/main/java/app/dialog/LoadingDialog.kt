/*
 * Shows a non-cancelable progress dialog from DialogLoadingBinding with an optional title. Callers
 * control its lifetime through show and dismiss.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogLoadingBinding

class LoadingDialog(val context: Context, title: String?) {

  private lateinit var binding: DialogLoadingBinding

  private var dialog: MaterialDialog? = null

  init {
    setupDialog(title)
  }

  private fun setupDialog(title: String?) {
    binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
    // A null title leaves tvTitle as the layout defines it, but an empty string still makes it
    // visible with no text.
    if (title != null) {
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

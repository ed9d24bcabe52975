/*
 * Offers three options from DialogSexBinding in a MaterialDialog and reports the chosen one as a
 * code through actionClick. The dialog closes after each pick, and it is built and wired once in
 * init.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogSexBinding

class SexDialog(val context: Context, val actionClick: (Int) -> Unit) {
  private lateinit var binding: DialogSexBinding

  private var dialog: MaterialDialog? = null

  init {
    buildDialog()
  }

  private fun buildDialog() {
    binding = DialogSexBinding.inflate(LayoutInflater.from(context))
    dialog = MaterialDialog(context).apply {
      setContentView(binding.root)
    }

    binding.tv1.setOnClickListener(this::onOption1Click)
    binding.tv2.setOnClickListener(this::onOption2Click)
    binding.tv3.setOnClickListener(this::onOption3Click)
  }

  fun dismiss() {
    dialog?.dismiss()
  }

  fun show() {
    dialog?.show()
  }

  /**
   * The codes don't follow view order: tv1 sends 1, tv2 sends 0 and tv3 sends 2, so a caller must
   * map codes, not positions.
   */
  private fun onOption1Click(view: View) {
    actionClick.invoke(1)
    dismiss()
  }

  private fun onOption2Click(view: View) {
    actionClick.invoke(0)
    dismiss()
  }

  private fun onOption3Click(view: View) {
    actionClick.invoke(2)
    dismiss()
  }
}

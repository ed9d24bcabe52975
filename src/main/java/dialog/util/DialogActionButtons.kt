package dialog.util

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton

/** Returns the action button of the given kind from the dialog's buttons layout. */
fun MaterialDialog.getActionButton(which: WhichButton): DialogActionButton {
  // Throws IllegalStateException rather than returning null when the dialog view has no buttons
  // layout attached.
  return view.buttonsLayout?.actionButtons?.get(which.index)
      ?: error("The dialog does not have an attached buttons layout.")
}

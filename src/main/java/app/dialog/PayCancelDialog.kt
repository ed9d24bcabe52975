/*
 * Shows a full-width, non-cancelable dialog holding an image loaded from url, with a close icon.
 * Construction builds everything through initViews, so show and dismiss only act on the ready
 * dialog. A tap on the image reports 0 to actionClick, and a tap on close reports 1. Either tap
 * then dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogPayCancelBinding
import app.util.ImageLoader

class PayCancelDialog(val context: Context, val url: String, val actionClick: (Int) -> Unit) {

    lateinit var binding: DialogPayCancelBinding
    /**
     * Nullable only by declaration, since init always assigns it before any other method can run.
     */
    var dialog: MaterialDialog? = null

    init {
        initViews()
    }

    fun onImageClick(view: View) {
        // The callback fires before dismiss, so the caller still sees the dialog as open when it
        // handles the tap.
        actionClick.invoke(0)
        dismiss()
    }

    fun onCloseClick(view: View) {
        actionClick.invoke(1)
        dismiss()
    }

    fun initViews() {
        binding = DialogPayCancelBinding.inflate(LayoutInflater.from(context))
        dialog = MaterialDialog(context)
        // Width is set here and again in show, after the window exists on screen.
        dialog?.window?.let {
            val attr = it.attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attr
        }
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back presses and outside taps cannot close it, so one of the two click handlers is the
        // only way out.
        dialog?.cancelable(false)
        dialog?.setContentView(binding.root, layoutParams)

        ImageLoader.loadImage(url, binding.iv)

        binding.apply {
            iv.setOnClickListener(::onImageClick)
            ivClose.setOnClickListener(::onCloseClick)
        }
    }

    fun show() {
        dialog?.show()
        dialog?.window?.let {
            val attr = it.attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Clearing the decor padding lets the image reach the window edges.
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes = attr
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}

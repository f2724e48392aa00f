/*
 * An alert dialog built from fragment arguments: the message, button labels, title and tag come
 * from the bundle, while the OK and cancel callbacks and an optional title are set on the
 * instance. The cancel button appears only if a cancel callback is set before the dialog is
 * created. Back presses and outside touches do not dismiss it, so only its buttons or code close
 * it.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.lordatix.R

class MessageDialogFragment : DialogFragment() {

    @JvmField var onOkListener: (() -> Unit)? = null
    @JvmField var onCancelListener: (() -> Unit)? = null

    private var title: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        val message = arguments?.getCharSequence("message")
        builder.setMessage(message)

        val okTitle = arguments?.getString("ok") ?: getString(R.string.ok)
        builder.setPositiveButton(okTitle) { _, _ -> onOkListener?.invoke() }

        if(onCancelListener != null) {
            val cancelTitle = arguments?.getString("cancel") ?: getString(R.string.cancel)
            builder.setNegativeButton(cancelTitle) { _, _ -> onCancelListener?.invoke() }
        }

        // The custom title view replaces the standard title. Its padding is given in dp and
        // converted to pixels, so 25 at density 2 becomes 50 px.
        val useMultiLineTitle = arguments?.getBoolean("multi_line_title")
        if(useMultiLineTitle == true) {
            val titleTextView = TextView(requireContext())
            titleTextView.text = arguments?.getString("title")
            titleTextView.setTextAppearance(R.style.LatoBold_Black_18)

            val d = resources.displayMetrics.density
            titleTextView.setPadding((d * 25).toInt(), (d * 20).toInt(), (d * 25).toInt(), 0);

            builder.setCustomTitle(titleTextView)
        } else {
            // A title set through setTitle takes priority over the title argument.
            builder.setTitle(title ?: arguments?.getString("title"))
        }

        val titleRes = arguments?.getInt("title_res")
        // This runs after the title is set, so a nonzero title_res replaces the plain title text.
        // getInt returns 0 for a missing key, and that matches DEFAULT_VALUE.
        if (titleRes != null && titleRes != DEFAULT_VALUE) builder.setTitle(titleRes)

        isCancelable = false
        return builder.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    fun setOnOkListener(l: () -> Unit) {
        onOkListener = l
    }

    fun setOnCancelListener(l: () -> Unit) {
        onCancelListener = l
    }

    fun setTitle(s: String?) {
        title = s
    }

    fun show(fragmentManager: FragmentManager) {
        // The tag is read from the arguments, so if none is given the dialog is shown with a null
        // tag.
        show(fragmentManager, arguments?.getString("tag"))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

package fr.lordatix.cleanarch.features.offers

import androidx.lifecycle.Observer
import app.offerdetails.OffersBaseFragment
import app.ui.DialogFactoryKt
import fr.lordatix.R
import ui.openUrlWithFallback

/**
 * A redirection warning (URL, title, message): asks for confirmation before the URL opens
 * outside the app.
 */
class OffersMessageObserver(private val fragment: OffersBaseFragment<*, *, *>) : Observer<Triple<String, String, String>> {
    override fun onChanged(value: Triple<String, String, String>) {
        val dialog = DialogFactoryKt.newInfoDialog(
            value.third,
            value.second,
            fragment.getString(R.string.cancel),
            fragment.getString(R.string.confirm),
            0
        )
        dialog.setOnOkListener { dialog.requireContext().openUrlWithFallback(value.first, null) }
        dialog.setOnCancelListener { dialog.dismiss() }
        // The child fragment manager ties the dialog to the screen's lifecycle.
        dialog.show(fragment.childFragmentManager)
    }
}

/*
 * Shows a confirmation dialog about the cashback FAQ each time the view model's faqItems emits,
 * and opens a configured link if the user accepts. The fragment only builds and wires the dialog,
 * while the link lookup and the opening go through the view model.
 */
package fr.lordatix.cleanarch.features.offers.cashback.faq

import android.os.Bundle
import android.view.View
import app.teltavio.TeltaVioViewModel
import app.teltavio.TeltaVioViewState
import app.databinding.ScrollModelBinding
import app.offers.di.OffersComponent
import app.ui.MessageDialogFragment
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

class TeltaVioFragment : BaseFragment<
    TeltaVioViewState, TeltaVioViewModel, ScrollModelBinding, OffersComponent
>(R.layout.cashback_faq_fragment) {

    // The cast throws if getComponent() returns a component that is not an OffersComponent.
    override fun initViews() = (getComponent() as OffersComponent).injectTeltaVio(this)

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
        // emission creates and shows a new dialog, so two emissions show two dialogs.
        viewModel.faqItems.observe(viewLifecycleOwner) {
            val dialogMessage = getString(R.string.cashback_faq_dialog_message)
            val dialogTitle = getString(R.string.cashback_faq_dialog_title)
            val buttonLeft = getString(R.string.cancel)
            val buttonRight = getString(R.string.ok)
            val dialog = MessageDialogFragment()
            dialog.arguments = Bundle().apply {
                putString("tag", "info_dialog")
                putString("message", dialogMessage)
                putString("cancel", buttonLeft)
                putString("ok", buttonRight)
                putString("title", dialogTitle)
            }

            dialog.setOnOkListener {
                // The URL is read from configSource under these two keys; when no value is found,
                // pressing OK does nothing more.
                val link = viewModel.configSource.getValue("BPM_URLS", "paylead_cashback_faq_url")
                if (link != null) viewModel.openUrl(link)
            }

            dialog.setOnCancelListener {
                dialog.dismiss()
            }
            // Showing through childFragmentManager ties the dialog to this fragment rather than to
            // the activity.
            dialog.show(childFragmentManager)
        }
    }

    override val shouldFinishAfterError = true
}

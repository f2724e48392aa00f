/*
 * Hosts the vouchers FAQ screen and turns each URL emitted by the view model's messages stream
 * into a confirmation dialog. Confirming opens that URL through the context's fallback helper,
 * while cancelling only dismisses the dialog. The observer is bound to the view lifecycle, so
 * emissions stop producing dialogs once the view is destroyed.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.vouchersfaq

import android.os.Bundle
import android.view.View
import app.databinding.GenericBaseBinding
import app.offers.di.OffersComponent
import ui.openUrlWithFallback
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.ui.MessageDialogFragment
import app.ui.getComponent
import app.vouchers.faq.VouchersFaqViewModel
import app.vouchers.faq.VouchersFaqViewState

class VouchersFaqFragment : BaseFragment<VouchersFaqViewState, VouchersFaqViewModel, GenericBaseBinding, OffersComponent>(R.layout.vouchers_faq_fragment) {
    override fun initViews() {
        getComponent<OffersComponent>().injectVouchersFaq(this)
    }

    override fun onViewReady(view: View) {
        // Each emission builds and shows a new dialog, so two URLs emitted in a row give two
        // dialogs.
        viewModel.messages.observe(viewLifecycleOwner) { url: String ->
            val message = getString(R.string.vouchers_faq_dialog_message)
            val title = getString(R.string.vouchers_faq_dialog_title)
            val bottomBtnLabel = getString(R.string.cancel)
            val backBtnLabel = getString(R.string.ok)

            MessageDialogFragment()
                .apply {
                    // The texts travel as string arguments under fixed keys: the cancel resource
                    // goes under "cancel" and the ok resource under "ok".
                    arguments = Bundle().apply {
                        putString("tag", "info_dialog")
                        putString("message", message)
                        putString("cancel", bottomBtnLabel)
                        putString("ok", backBtnLabel)
                        putString("title", title)
                    }
                    // Inside apply, this is the dialog, so the fragment's own context is reached
                    // through this@VouchersFaqFragment. The captured URL is opened with a null
                    // fallback.
                    setOnOkListener {
                        this@VouchersFaqFragment.requireContext().openUrlWithFallback(url, null)
                    }
                    setOnCancelListener { dismiss() }
                }
                .show(childFragmentManager)
        }
    }

    override val showToolbar = true
}

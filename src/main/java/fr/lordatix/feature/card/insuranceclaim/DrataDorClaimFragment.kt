/*
 * Shows a card insurance claim screen: onMissingPermission calls the injector, onContentReady
 * binds the view model and stores the claim URL, and each view-model event shows a confirmation
 * dialog. Choosing OK opens the stored URL, and cancelling dismisses the dialog.
 */
package fr.lordatix.feature.card.insuranceclaim

import androidx.navigation.fragment.navArgs
import app.base.fragment.ViewModelFragment
import app.databinding2.SingleButtonBinding
import app.di4.FragmentInjector
import app.ui.newInfoDialog
import fr.lordatix.R
import dratador.DrataDorClaimFragmentArgs
import dratador.DrataDorClaimViewModel
import dratador.DrataDorClaimViewState
import app.ui.AppNavigator
import ui.openUrlWithFallback

class DrataDorClaimFragment : ViewModelFragment<DrataDorClaimViewState, DrataDorClaimViewModel>() {
    private val args by navArgs<DrataDorClaimFragmentArgs>()
    /**
     * lateinit: it is assigned in onContentReady, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webSiteUrl: String

    override fun getLayoutId(): Int {
        return R.layout.card_insurance_claim_fragment
    }

    override fun onMissingPermission() {
        getComponent<FragmentInjector>().injectDrataDorClaim(this)
    }

    // Injected dependency; this screen does not keep it.
    fun setViewModel(navigator: AppNavigator) { }

    override fun onContentReady() {
        (binding as SingleButtonBinding).setModel(viewModel)

        // It is assigned before the observer is registered, so the OK listener reads an
        // initialized value.
        webSiteUrl = args.claimUrl

        viewModel.events.observe(
            viewLifecycleOwner,
            {
                // A new dialog is built for each event, with No and Yes as the button labels.
                val dialog = newInfoDialog(
                    getString(R.string.card_insurance_claim_dialog_text),
                    null,
                    getString(R.string.No),
                    getString(R.string.Yes)
                )

                dialog.onOkListener = {
                    requireContext().openUrlWithFallback(webSiteUrl, intentPredicate = null)
                }

                dialog.onCancelListener = {
                    dialog.dismiss()
                }

                // The dialog is shown through childFragmentManager, so it belongs to this
                // fragment.
                dialog.show(childFragmentManager)
            }
        )
    }
}

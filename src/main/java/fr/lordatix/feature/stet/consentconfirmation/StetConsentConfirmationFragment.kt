/*
 * Hosts the consent-confirmation screen: it injects its dependencies, copies the navigation
 * argument's callback URL into the view state and hands the back press to the view model. The view
 * model reads that URL when going back and answers with finishEvent, which closes the whole
 * activity instead of popping the fragment.
 */
package fr.lordatix.feature.stet.consentconfirmation

import android.view.View
import androidx.navigation.fragment.navArgs
import annotations.ModuleMarker
import app.databinding2.StetConsentConfirmationBinding
import keypair.StetComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import stet.consent.StetConsentConfirmationFragmentArgs
import stet.consent.StetConsentConfirmationViewState
import app.ui.getComponent
import stet.consent.copy

@ModuleMarker
class StetConsentConfirmationFragment :
    BaseFragment<StetConsentConfirmationViewState, StetConsentConfirmationViewModel, StetConsentConfirmationBinding, StetComponent>(R.layout.stet_consent_confirmation_fragment) {

    private val args: StetConsentConfirmationFragmentArgs by navArgs()

    // Injects this fragment's dependencies.
    override fun initViews() {
        val component = getComponent<StetComponent>()
        component.inject(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        // Back press does not navigate up; the view model first logs out and opens the callback
        // URL.
        setOnBackPressedAction {
            viewModel.goBackClicked()
        }
        viewModel.updateState {
            it.copy(callbackUrl = args.callbackUrl)
        }
    }
}

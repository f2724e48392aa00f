/*
 * Shows the transfer confirmation screen. It injects itself through the StetComponent, passes the
 * navigation payment info to the view model, and closes the hosting activity when the view model
 * sends its finish event. A back press calls the same handler as the finish button, so it also
 * goes through the view model's logout and redirect steps.
 */
package fr.lordatix.feature.stet.transferconfirmation

import android.view.View
import androidx.navigation.fragment.navArgs
import annotations.ModuleMarker
import app.galvaren.FenveDexConfirmationFragmentArgs
import app.galvaren.FenveDexConfirmationViewState
import app.databinding2.StetConfirmationBinding
import keypair.StetComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.ui.getComponent

@ModuleMarker
class FenveDexConfirmationFragment : BaseFragment<FenveDexConfirmationViewState, FenveDexConfirmationViewModel, StetConfirmationBinding, StetComponent>(
    layoutId = R.layout.stet_transfer_confirmation_fragment
) {

    override fun initViews() {
        getComponent<StetComponent>().inject(this)
    }

    private val navArgs: FenveDexConfirmationFragmentArgs by navArgs()

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // This must run before any finish request, because the view model reads its lateinit
        // payment info there.
        viewModel.setup(navArgs.paymentInfo)
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        setOnBackPressedAction {
            viewModel.onFinishButtonClicked()
        }
    }
}

/*
 * Shows the confirmation screen after a standing order is cancelled. The fragment injects itself,
 * passes the paymentInfo navigation argument to the view model, sends the back press to
 * doneClicked, and finishes the hosting activity when finishEvent fires.
 */
package fr.lordatix.feature.stet.cancelsoconfirmation

import android.view.View
import androidx.navigation.fragment.navArgs
import annotations.ModuleMarker
import app.databinding2.CancelStandingOrderConfirmationBinding
import app.stet.StetCancelStandingOrderConfirmationFragmentArgs
import app.stet.StetCancelStandingOrderConfirmationViewState
import app.ui.getComponent
import keypair.StetComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

@ModuleMarker
class StetCancelStandingOrderConfirmationFragment : BaseFragment<StetCancelStandingOrderConfirmationViewState, StetCancelStandingOrderConfirmationViewModel, CancelStandingOrderConfirmationBinding, StetComponent>(
	R.layout.stet_cancel_standing_order_confirmation_fragment
) {
	private val args: StetCancelStandingOrderConfirmationFragmentArgs by navArgs()

	override fun initViews() {
		// Injection has to happen here so that viewModel is available by the time onViewReady uses
		// it.
		getComponent<StetComponent>().inject(this)
	}

	override fun onViewReady(view: View) {
		super.onViewReady(view)
		setOnBackPressedAction { viewModel.doneClicked() }

		// This call stores successUrl, and doneClicked later reads it, so initialize must run
		// before a back press can be handled.
		viewModel.initialize(args.paymentInfo)
		viewModel.finishEvent.observe(viewLifecycleOwner) {
			requireActivity().finish()
		}
	}
}

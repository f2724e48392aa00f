/*
 * Shows the STET error screen from its navigation argument: title, text and top-up flag go into
 * the view state, and the payment info's failure URL goes to the view model. Back press calls
 * onDoneClicked, whose logoutEvent makes this fragment run the app logout on the host activity;
 * finishEvent and topUpEvent close the activity or start the top-up screen.
 */
package fr.lordatix.feature.stet.error

import android.view.View
import annotations.ModuleMarker
import app.databinding2.StetErrorBinding
import keypair.StetComponent
import fr.lordatix.R
import fr.lordatix.activities.stet.StetGatewayActivity
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.feature.topup.TopUpActivity
import androidx.navigation.fragment.navArgs
import app.stet.error.StetErrorFragmentArgs
import app.stet.error.StetErrorViewState
import app.ui.getComponent

@ModuleMarker
class StetErrorFragment : BaseFragment<StetErrorViewState, StetErrorViewModel, StetErrorBinding, StetComponent>(
    R.layout.stet_error_fragment
) {

    private val args: StetErrorFragmentArgs by navArgs()

    // Injects this fragment's dependencies.
    override fun initViews() {
        val component = getComponent<StetComponent>()
        component.inject(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        val bundle = args.stetErrorBundle
        // Must run before any back press because failureUrl is lateinit; missing payment info
        // gives an empty URL, which the view model skips.
        viewModel.failureUrl = bundle.stetPaymentInfo?.failureUrl ?: ""
        viewModel.updateState {
            it.copy(
                errorTitle = bundle.errorTitle,
                errorText = bundle.errorText,
                showTopup = bundle.showTopup
            )
        }
        viewModel.logoutEvent.observe(
            viewLifecycleOwner
        ) {
            // The cast throws ClassCastException if any other activity hosts this fragment.
            val stetGatewayActivity = requireActivity() as StetGatewayActivity
            ServiceLocator.get(NavigationHelper::class.java).logout(stetGatewayActivity)
        }
        viewModel.finishEvent.observe(
            viewLifecycleOwner
        ) {
            requireActivity().finish()
        }
        viewModel.topUpEvent.observe(
            viewLifecycleOwner
        ) {
            TopUpActivity.start(requireActivity())
        }
        setOnBackPressedAction {
            viewModel.onDoneClicked()
        }
    }

}

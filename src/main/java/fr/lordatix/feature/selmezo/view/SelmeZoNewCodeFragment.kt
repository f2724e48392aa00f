/*
 * Shows the new address from the view model state and hides each line whose value is blank. The
 * confirm button calls the view model. Each message from errorEvent opens a ConfirmDialogFragment
 * on the screen manager's current fragment manager. A back press pops the navigation stack or
 * falls back to the screen manager, whose instance comes from injection through the component that
 * getComponent returns.
 */
package fr.lordatix.feature.selmezo.view

import android.view.View
import selmezo.SelmeZoInjector
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import databinding.AddressConfirmationNewCodeFragmentBinding
import app.dialog.ConfirmDialogFragment
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.feature.selmezo.viewmodel.SelmeZoNewCodeViewModel
import javax.inject.Inject
import navigation2.FragmentNavigator
import app.address.SelmeZoNewCodeState
import app.ui.getComponent
import app.screen.ClickDispatcher

class SelmeZoNewCodeFragment :
    BaseFragment<SelmeZoNewCodeState, SelmeZoNewCodeViewModel, AddressConfirmationNewCodeFragmentBinding, SelmeZoInjector>(
        R.layout.address_confirmation_new_code_fragment
    ) {

    @field:Inject
    lateinit var screenManager: FragmentNavigator

    override fun initViews() =
        (getComponent() as SelmeZoInjector).injectNewCodeFragment(this)

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        with(binding) {
            // The icon's click goes through a ClickDispatcher built with 16 and this fragment
            // rather than through a lambda.
            iconView.setOnClickListener(ClickDispatcher(16, this@SelmeZoNewCodeFragment))
            actionButton.setOnClickListener { viewModel.onConfirmClicked() }

            viewModel.liveState.observe(viewLifecycleOwner) { state ->
                selmeZoNewCodeStreet.isVisible = !state.street.isBlank()
                selmeZoNewCodeStreet.text = state.street

                selmeZoNewCodeFlatNumber.isVisible = !state.flatNumber.isBlank()
                selmeZoNewCodeFlatNumber.text = state.flatNumber

                selmeZoNewCodeBuildingName.isVisible = !state.buildingName.isBlank()
                selmeZoNewCodeBuildingName.text = state.buildingName

                selmeZoNewCodeRegion.isVisible = !state.region.isBlank()
                selmeZoNewCodeRegion.text = state.region

                selmeZoNewPostalCode.isVisible = !state.postalCode.isBlank()
                selmeZoNewPostalCode.text = state.postalCode
            }

            // Each message opens a new dialog tagged "error"; the title, confirm and cancel labels
            // are fixed resources, and only the message varies.
            viewModel.errorEvent.observe(viewLifecycleOwner) { message ->
                ConfirmDialogFragment.newInstance(
                    "address_confirmation_dialog",
                    R.string.address_confirmation_error_title,
                    message,
                    R.string.address_confirmation_error_button,
                    R.string.Cancel,
                    1,
                    true
                ).show(screenManager.currentFragmentManager(), "error")
            }
        }

        // Falls back to the screen manager when navigation cannot pop.
        setOnBackPressedAction {
            // A false return from popBackStack does nothing; only a thrown exception passes the
            // pop to screenManager.
            if (runCatching { findNavController().popBackStack() }.exceptionOrNull() != null) {
                screenManager.popBackStack()
            }
        }
    }
}

/*
 * Shows a two-button warning before account closure and sends the user's choice to the view model
 * or the navigator. initViews passes this fragment to the AccountClosureVisitor's visitWarning.
 * onViewReady then subscribes the success and error observers and wires both buttons.
 */
package fr.lordatix.cleanarch.features.accountclosure.warning

import android.view.View
import app.provider2.AccountClosureVisitor
import app.accountclosure4.AccountClosureView
import closurewarning.AccountClosureErrorObserver
import closurewarning.AccountClosureSuccessObserver
import closurewarning.AccountClosureWarningViewModel
import closurewarning.AccountClosureWarningViewState
import app.databinding.AbstractTwoButtonBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

class AccountClosureWarningFragment :
    BaseFragment<AccountClosureWarningViewState, AccountClosureWarningViewModel, AbstractTwoButtonBinding, AccountClosureVisitor>(
        R.layout.account_closure_warning_fragment
    ) {

    lateinit var accountClosureNavigator: AccountClosureView

    override fun initViews() {
        getComponent<AccountClosureVisitor>().visitWarning(this)
    }

    override fun onViewReady(view: View) {
        // Both observers use the view lifecycle owner, so each new view subscribes again in
        // onViewReady.
        viewModel.successEvents.observe(viewLifecycleOwner, AccountClosureSuccessObserver(this))
        viewModel.errorEvents.observe(viewLifecycleOwner, AccountClosureErrorObserver(this))
        binding.positiveButton.setOnClickListener { onContinueClicked(this) }
        // accountClosureNavigator is lateinit and never assigned here, so it must be set before this tap.
        binding.negativeButton.setOnClickListener { accountClosureNavigator.onBack() }
    }

    companion object {
        @JvmStatic
        fun onContinueClicked(fragment: AccountClosureWarningFragment) {
            // continueButtonClicked sets the busy flag and asks statusUseCase for the status. It
            // posts to successEvents only for AC_AVAILABLE and otherwise sends the status to
            // errorEvents. It clears the flag even when the call throws.
            fragment.viewModel.launchCoroutine { fragment.viewModel.continueButtonClicked() }
        }
    }
}

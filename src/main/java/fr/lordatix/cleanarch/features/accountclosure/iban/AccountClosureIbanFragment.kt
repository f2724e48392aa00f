/*
 * Collects an IBAN and a confirmation checkbox for account closure and passes both to the view
 * model. Text changes and checkbox toggles update view-model state, and its observer enables the
 * confirm button. Tapping confirm starts verification. The valid or invalid outcome returns
 * through two one-shot events, each with its own observer.
 */
package fr.lordatix.cleanarch.features.accountclosure.iban

import android.view.View
import app.databinding.CheckBoxFormBinding
import app.provider2.AccountClosureVisitor
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.accountclosure3.AccountClosureIbanObserver
import app.accountclosure3.AccountClosureIbanViewState
import app.accountclosure3.InvalidIbanErrorObserver
import javax.inject.Inject
import app.accountclosure4.AccountClosureView
import app.screen.ClickDispatcher
import app.ui.CallbackTextWatcher
import app.ui.getComponent

class AccountClosureIbanFragment :
    BaseFragment<AccountClosureIbanViewState, AccountClosureIbanViewModel, CheckBoxFormBinding, AccountClosureVisitor>(
        R.layout.account_closure_iban_fragment
    ) {

    companion object {
        const val UNSET = 0

        /**
         * Static entry point that starts the same verification as the confirm button's own
         * listener.
         */
        @JvmStatic
        fun onConfirmClicked(fragment: AccountClosureIbanFragment) = fragment.viewModel.clickedConfirmButton()
    }

    @Inject
    lateinit var navigator: AccountClosureView

    override fun initViews() {
        getComponent<AccountClosureVisitor>().visitIban(this)
    }

    override fun onViewReady(view: View) {

        // Reading the property once here binds the method reference viewModel::updateIban to this
        // instance.
        val viewModel: AccountClosureIbanViewModel = viewModel

        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // Confirm is enabled only when the IBAN text is non-empty and the box is checked.
                // For example, typing "FR76" with the box unchecked keeps it disabled.
                confirmButton.isEnabled = state.iban.isNotEmpty() && state.isChecked
            }
        }
        viewModel.ibanEvent.observe(viewLifecycleOwner, AccountClosureIbanObserver<String>(this))
        viewModel.errorEvent.observe(viewLifecycleOwner, InvalidIbanErrorObserver<Unit>(this))

        with(binding) {
            confirmButton.setOnClickListener { viewModel.clickedConfirmButton() }
            cancelButton.setOnClickListener(ClickDispatcher(7, this@AccountClosureIbanFragment))
            // Each text change passes the new text to updateIban, so state.iban follows the
            // field's latest text when confirm is tapped.
            inputField.addTextChangedListener(CallbackTextWatcher(viewModel::updateIban))
            checkBox.setOnCheckedChangeListener(AccountClosureIbanCheckedListener(this@AccountClosureIbanFragment))
        }
    }
}

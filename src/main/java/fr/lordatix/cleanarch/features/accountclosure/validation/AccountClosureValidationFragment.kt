/*
 * Shows the details of an account being closed and runs the two-step closure flow. At start,
 * initViews loads an email, runs the intermediate closure call for the IBAN from the navigation
 * arguments and fills the view state. onViewReady binds that state to the layout. Confirming is
 * possible only after the terms box is checked. It then requests a PIN through the pin LiveData;
 * with a PIN, the final closure runs and finishEvent triggers navigation. The first state field is
 * set true during this work and reset afterwards.
 */
package fr.lordatix.cleanarch.features.accountclosure.validation

import accountclosure.view.AccountClosureValidationFragmentArgs
import accountclosure.view.AccountClosureValidationViewState
import accountclosure.view.NavigationObserver
import accountclosure.view.SignAccountClosureObserver
import accountclosure.view.VerifyAccountClosureObserver
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.IbanFormBinding
import app.provider2.AccountClosureVisitor
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.domain.usecases.accountclosure.CloseAccountFinalUseCase
import fr.lordatix.domain.usecases.accountclosure.CloseAccountIntermediateUseCase
import kotlin.coroutines.suspendCoroutine
import app.ui.getComponent
import app.ui.postValue
import app.ui.postUnit
import factory.ViewModelFactory
import app.pinpad2.PinpadListener
import app.accountclosure4.AccountClosureView

class AccountClosureValidationFragment : BaseFragment<AccountClosureValidationViewState,
        AccountClosureValidationViewModel, IbanFormBinding, AccountClosureVisitor>(
    R.layout.account_closure_validation_fragment
) {
    /**
     * Supplies the IBAN read both in initViews and in the state observer.
     */
    private val args by navArgs<AccountClosureValidationFragmentArgs>()

    lateinit var factory: ViewModelFactory

    lateinit var accountClosureView: AccountClosureView

    lateinit var pinPadUi: PinpadListener

    override fun onViewReady(view: View) {
        binding.confirmButton.setOnClickListener {
            viewModel.launchCoroutine {
                viewModel.launchCoroutine {
                    try {
                        // Suspends until the observer of the posted request resumes it with the entered PIN
                        val pin = suspendCoroutine<CharArray?> { continuation ->
                            viewModel.pin.postValue(continuation)
                        }
                        // Mask 254 keeps every field except the first at its current value, so
                        // only that flag turns true and the other arguments are ignored.
                        viewModel.updateState { AccountClosureValidationViewState.`copy$default`(it, true, 0, 0, null, null, null, null, false, 254) }
                        // A null PIN skips the closure and the finish event, but the finally block
                        // still resets the flag.
                        if (pin != null) {
                            // state!! throws if no state has been set yet, and the IBAN here comes
                            // from the state filled in initViews, not from args.
                            viewModel.closeAccountFinalUseCase(
                                CloseAccountFinalUseCase.Params(
                                    pin, viewModel.state!!.providedIban
                                )
                            )
                            viewModel.finishEvent.postUnit()
                        }
                    } finally {
                        // Runs on success, on a null PIN and on an exception, so the flag never
                        // stays true.
                        viewModel.updateState { AccountClosureValidationViewState.`copy$default`(it, false, 0, 0, null, null, null, null, false, 254) }
                    }
                }
            }
        }

        // Re-renders every bound view on each state change, and the button stays disabled until
        // isChecked is true.
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            binding.iconImage.setImageResource(state.iconRes)
            binding.titleText.text = state.name
            binding.subtitleText.text = getText(state.accountTypeStringRes)
            binding.valueText.text = state.iban
            // Unlike valueText, this reads the IBAN from the navigation arguments directly.
            binding.messageText.text = args.iban
            binding.hintText.text = state.email
            binding.confirmButton.isEnabled = state.isChecked
        }

        // These observers are tied to viewLifecycleOwner, so they stop receiving values once the
        // view is destroyed.
        viewModel.pin.observe(viewLifecycleOwner, SignAccountClosureObserver<Any>(this))
        viewModel.pinConfirmation.observe(viewLifecycleOwner, VerifyAccountClosureObserver<Any>(this))
        viewModel.finishEvent.observe(viewLifecycleOwner, NavigationObserver<Any>(this))

        // Each toggle rewrites isChecked in the state, which the observer above turns into the
        // button's enabled flag.
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateState(`AccountClosureValidationViewModel$updateCheckboxState$1`(isChecked))
        }
    }

    override fun initViews() {
        // The cast throws if the component is not an AccountClosureVisitor.
        val graph = getComponent() as AccountClosureVisitor
        // Runs before any view-model work in this method.
        graph.visitValidation(this)
        val iban = args.iban
        viewModel.launchCoroutine {
            // The use cases run one after the other, so if either throws, the state update below
            // never happens.
            val email = viewModel.accountClosureUseCase(Unit)
            viewModel.closeAccountIntermediateUseCase(
                CloseAccountIntermediateUseCase.Params(iban)
            )
            viewModel.updateState {
                // Mask 128 keeps only isChecked.
                AccountClosureValidationViewState.`copy$default`(
                    it,
                    false,
                    if (viewModel.applicationState.isRemembered) R.drawable.account_closure_ideal_card
                    else R.drawable.account_closure_original_card,
                    if (viewModel.applicationState.isRemembered) R.string.account_closure_fragment_compte_ideal_text
                    else R.string.account_closure_fragment_compte_original_text,
                    viewModel.applicationState.userToken,
                    viewModel.applicationState.deviceId,
                    email,
                    iban,
                    false,
                    128
                )
            }
        }
    }
}

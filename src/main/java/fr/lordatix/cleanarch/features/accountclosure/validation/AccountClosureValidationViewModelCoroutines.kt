package fr.lordatix.cleanarch.features.accountclosure.validation

import accountclosure.view.AccountClosureValidationViewState
import fr.lordatix.domain.usecases.accountclosure.CloseAccountFinalUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The closure's signature: the PIN (asked again through pinConfirmation after a wrong one, through pin the
 * first time), then the final closure call and the finish event. Progress shows from the PIN on.
 */
class `AccountClosureValidationViewModel$commitOperation$1`(
    private val viewModel: AccountClosureValidationViewModel,
    private val isWrongPin: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val pin = suspendCoroutine<CharArray?> {
                (if (isWrongPin) viewModel.pinConfirmation else viewModel.pin).postValue(it)
            }
            viewModel.updateState { withProgress(it, true) }
            if (pin != null) {
                viewModel.closeAccountFinalUseCase(CloseAccountFinalUseCase.Params(pin, viewModel.state.providedIban))
                viewModel.finishEvent.postValue(Unit)
            }
        } finally {
            viewModel.updateState { withProgress(it, false) }
        }
    }

    // Mask 254 keeps every field but inProgress.
    private fun withProgress(state: AccountClosureValidationViewState, inProgress: Boolean) =
        AccountClosureValidationViewState.`copy$default`(state, inProgress, 0, 0, null, null, null, null, false, 254)
}

/** The terms checkbox's state update: mask 127 keeps every field but isChecked. */
class `AccountClosureValidationViewModel$updateCheckboxState$1`(private val isChecked: Boolean) :
    (AccountClosureValidationViewState) -> AccountClosureValidationViewState {
    override fun invoke(state: AccountClosureValidationViewState) =
        AccountClosureValidationViewState.`copy$default`(state, false, 0, 0, null, null, null, null, isChecked, 127)
}

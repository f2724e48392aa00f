/*
 * Holds the IBAN form state and verifies the IBAN through GetVerifyIbanUseCase in a coroutine. The
 * text watcher and checkbox listener feed updateIban and updateCheckboxState. clickedConfirmButton
 * reads the stored IBAN and reports either the formatted IBAN through ibanEvent or a failure
 * through errorEvent.
 */
package fr.lordatix.cleanarch.features.accountclosure.iban

import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.accountclosure.GetVerifyIbanUseCase
import app.accountclosure3.AccountClosureIbanViewState
import app.accountclosure3.copy
import javax.inject.Inject
import livedata.SingleLiveEvent
import app.ui.postValue
import app.ui.postUnit

class AccountClosureIbanViewModel @Inject constructor(
    private val verifyIbanUseCase: GetVerifyIbanUseCase
) : BaseViewModel<AccountClosureIbanViewState>(AccountClosureIbanViewState()) {

    val ibanEvent = SingleLiveEvent<String>()

    val errorEvent = SingleLiveEvent<Unit>()

    /**
     * Verifies the IBAN held in state at the time of the click. inProgress is set for the duration
     * of the check and reset after either outcome.
     */
    fun clickedConfirmButton() {
        launchCoroutine {
            updateState { it.copy(inProgress = true) }
            // state.iban is read when the coroutine runs, after inProgress is set, so the IBAN
            // checked is the one in state at that moment.
            val result = verifyIbanUseCase.invoke(GetVerifyIbanUseCase.Params(state.iban))
            if (result.isValid) {
                ibanEvent.postValue(result.formattedExternalIban)
            } else {
                errorEvent.postUnit()
            }
            updateState { it.copy(inProgress = false) }
        }
    }

    /**
     * Each update is a small function object that copies one field and leaves the others as they
     * are.
     */
    fun updateIban(iban: String) {
        updateState(IbanUpdate(iban))
    }

    fun updateCheckboxState(checked: Boolean) {
        updateState(CheckboxStateUpdate(checked))
    }
}

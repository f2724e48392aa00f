package fr.lordatix.cleanarch.features.accountclosure.warning

import closurewarning.AccountClosureWarningViewModel
import closurewarning.AccountClosureWarningViewState
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus

suspend fun AccountClosureWarningViewModel.continueButtonClicked() {
    // The true flag stays set until the status check returns or throws; the reset below
    // always runs.
    updateState { AccountClosureWarningViewState(true) }
    try {
        val status = statusUseCase.invoke(Unit)
        // Only AC_AVAILABLE counts as success; every other status goes to the error observer.
        if (status == AccountClosureStatus.AC_AVAILABLE) {
            successEvents.postUnit()
        } else {
            errorEvents.postValue(status)
        }
    } finally {
        updateState { AccountClosureWarningViewState(false) }
    }
}

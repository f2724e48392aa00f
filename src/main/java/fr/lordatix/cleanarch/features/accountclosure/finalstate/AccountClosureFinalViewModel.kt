/*
 * Maps an AccountClosureStatus to one of five ClosureStatus presets and copies the preset's fields
 * into the screen state. onStatusChanged picks the preset, and setState writes all its fields in a
 * single copy inside updateState. The fragment's observer therefore receives them together.
 */
package fr.lordatix.cleanarch.features.accountclosure.finalstate

import accountclosure2.ClosureStatus
import app.accountclosure2.AccountClosureFinalViewState
import app.accountclosure2.copy
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus.AC_IN_PROGRESS
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus.AC_KO_DEBIT
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus.AC_KO_ID360
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus.AC_KO_SATD_FINSAC
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus.AC_KO_TRANSFER
import livedata.SingleLiveEvent

/**
 * Turns an AccountClosureStatus into the final screen's view state. The closureEvents field carries
 * one-shot states for the fragment's observer.
 */
class AccountClosureFinalViewModel : BaseViewModel<AccountClosureFinalViewState>(AccountClosureFinalViewState()) {

    val closureEvents = SingleLiveEvent<AccountClosureFinalState>()

    /**
     * isBottomButtonVisible is derived rather than copied from the preset. A preset whose
     * bottomButtonTitleResId is null hides the bottom button, and any non-null id shows it.
     */
    private fun setState(closureStatus: ClosureStatus) {
        updateState {
            it.copy(
                iconResId = closureStatus.iconResId,
                titleResId = closureStatus.titleResId,
                messageResId = closureStatus.messageResId,
                isMsaverLayoutVisible = closureStatus.isMsaverLayoutVisible,
                topButtonTitleResId = closureStatus.topButtonTitleResId,
                bottomButtonTitleResId = closureStatus.bottomButtonTitleResId,
                isBottomButtonVisible = closureStatus.bottomButtonTitleResId != null,
                isInProgressLayoutVisible = closureStatus.isInProgressLayoutVisible
            )
        }
    }

    fun onStatusChanged(status: AccountClosureStatus) {
        // Each mapped status builds a fresh preset. Any other value leaves the current state
        // untouched, so the screen keeps the defaults of AccountClosureFinalViewState().
        when (status) {
            AC_IN_PROGRESS -> setState(ClosureStatus.InProgressStatus())
            AC_KO_SATD_FINSAC -> setState(ClosureStatus.SatDInProgressStatus())
            AC_KO_ID360 -> setState(ClosureStatus.VerifyIdentityStatus())
            AC_KO_TRANSFER -> setState(ClosureStatus.MoneyInAccountStatus())
            AC_KO_DEBIT -> setState(ClosureStatus.NegativeBalanceStatus())
            else -> {
                // nothing to do
            }
        }
    }
}

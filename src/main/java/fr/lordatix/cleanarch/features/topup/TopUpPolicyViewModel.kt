/*
 * Holds the top-up policy screen state, with a screen title taken from string resources.
 * initialize copies the two limit strings into that state unchanged.
 */
package fr.lordatix.cleanarch.features.topup

import annotations.InjectedViewModel
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.R
import states.TopUpPolicyState

@InjectedViewModel
class TopUpPolicyViewModel : BaseViewModel<TopUpPolicyState>(TopUpPolicyState()) {

    override val titleRes: Int
        get() = R.string.topUpPolicyTitle

    fun initialize(maxOperationsCount: String, maxDailyAmount: String) {
        setState { state ->
            state.copy(
                maxOperationsCount = maxOperationsCount,
                maxDailyAmount = maxDailyAmount
            )
        }
    }
}

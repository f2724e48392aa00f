package closurewarning

import app.ui.FilterChain

/**
 * State of the account closure warning screen: true while the eligibility check runs.
 */
data class AccountClosureWarningViewState(val inProgress: Boolean = false) : FilterChain {
    override fun isActive() = inProgress

    override fun copyFilter(): FilterChain = copy(inProgress = false)
}

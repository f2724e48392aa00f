package app.stet

import app.ui.FilterChain

/**
 * The standing order cancellation's confirmation screen: the text that confirms it.
 */
data class StetCancelStandingOrderConfirmationViewState(val confirmationText: String = "") : FilterChain {
    override fun isActive() = false

    override fun copyFilter() = this
}

package app.stet.error

import app.ui.FilterChain

/**
 * The STET error screen: the title and text of the failure, and whether a top-up is offered.
 */
data class StetErrorViewState(
    val errorTitle: String = "",
    val errorText: String = "",
    val showTopup: Boolean = false,
) : FilterChain {
    override fun isActive() = false

    override fun copyFilter() = this
}

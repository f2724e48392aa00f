/*
 * Describes an error screen: an optional icon resource, a title, a message, a button label and its
 * click action, plus a private progress flag that clearProgress resets in a copy.
 */
package fr.lordatix.cleanarch.error

import fr.lordatix.cleanarch.utils.ViewState

data class ErrorViewState(
    val errorIconRes: Int? = null,
    val errorTitle: String = "",
    val errorMessage: String = "",
    val buttonText: String = "",
    val buttonOnClick: () -> Unit = {},
    private val inProgress: Boolean = false
) : ViewState {

    override fun isInProgress(): Boolean = inProgress

    override fun clearProgress(): ErrorViewState = copy(inProgress = false)
}

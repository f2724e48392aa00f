package ui.alias

/** The data-class copy of AliasModificationViewState: the same state with the given values changed. */
fun AliasModificationViewState.copy(
    editTextBg: Int = this.editTextBg,
    clientAlias: String? = this.clientAlias,
    errorMessage: String? = this.errorMessage,
    inProgress: Boolean = this.inProgress
) = AliasModificationViewState(editTextBg, clientAlias, errorMessage, inProgress)

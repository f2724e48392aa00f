package meldefen

/** The data-class copy of MeldeFenViewState: the same state with the given values changed. */
fun MeldeFenViewState.copy(
    tokens: List<TokenManagementItemModel>? = this.tokens,
    inProgress: Boolean = this.inProgress
) = MeldeFenViewState(tokens, inProgress)

package app.contracts

/** The data-class copy of ContractsViewState: the same state with the given values changed. */
fun ContractsViewState.copy(
    pages: Int = this.pages,
    documentsTotalCount: Int = this.documentsTotalCount,
    inProgress: Boolean = this.inProgress
) = ContractsViewState(pages, documentsTotalCount, inProgress)

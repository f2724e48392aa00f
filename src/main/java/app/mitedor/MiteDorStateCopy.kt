package app.mitedor

/** The data-class copy of MiteDorState: the same state with the given values changed. */
fun MiteDorState.copy(
    inProgress: Boolean = this.inProgress,
    listOfPrefixes: List<String>? = this.listOfPrefixes,
    selectedPrefixIndex: Int = this.selectedPrefixIndex,
    phoneNumber: String? = this.phoneNumber,
    phoneChangedActionUrl: String? = this.phoneChangedActionUrl
) = MiteDorState(inProgress, listOfPrefixes, selectedPrefixIndex, phoneNumber, phoneChangedActionUrl)

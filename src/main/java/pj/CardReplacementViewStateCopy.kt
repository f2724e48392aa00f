package pj

/**
 * The copies that Kotlin callers write, with named arguments (the Java states hold their
 * copy$default forms).
 */
fun CardReplacementCarouselViewState.copy(
    cards: List<CardReplacementCarouselModel> = this.cards,
    inProgress: Boolean = this.inProgress,
) = CardReplacementCarouselViewState(cards, inProgress)

fun CardReplacementInformationViewState.copy(
    userAddressInfo: String = this.userAddressInfo,
    isLoading: Boolean = this.inProgress,
) = CardReplacementInformationViewState(userAddressInfo, isLoading)

package app.ui.decoration

/**
 * The copy that Kotlin callers write, with named arguments (the Java class holds the
 * copyState$default form).
 */
fun CardCarouselViewState.copy(
    inProgress: Boolean = this.inProgress,
    cards: List<CardItemModel> = this.cards,
    shouldShowLoading: Boolean = this.shouldShowLoading,
    selectedCardStatus: String = this.selectedCardStatus,
    selectedCardSubStatus: String = this.selectedCardSubStatus,
    isUpsellBannerVisible: Boolean = this.isUpsellBannerVisible,
    upsellPromoBannerConditions: String? = this.upsellPromoBannerConditions,
    upsellPromoBannerPrice: String = this.upsellPromoBannerPrice,
    showConditions: Boolean = this.showConditions,
) = CardCarouselViewState(inProgress, cards, shouldShowLoading, selectedCardStatus, selectedCardSubStatus,
    isUpsellBannerVisible, upsellPromoBannerConditions, upsellPromoBannerPrice, showConditions)

package app.upsell

/** The data-class copy of UpsellViewState: the same state with the given values changed. */
fun UpsellViewState.copy(
    inProgress: Boolean = this.inProgress,
    items: List<UpsellItem>? = this.items,
    upsellPromoPrice: String? = this.upsellPromoPrice,
    upsellPromoPriceEuroSign: String? = this.upsellPromoPriceEuroSign,
    upsellPromoPriceLowerPart: String? = this.upsellPromoPriceLowerPart,
    upsellPromoConditions: String? = this.upsellPromoConditions,
    upsellPromoDisclaimer: String? = this.upsellPromoDisclaimer,
    showConditions: Boolean = this.showConditions
) = UpsellViewState(inProgress, items, upsellPromoPrice, upsellPromoPriceEuroSign, upsellPromoPriceLowerPart, upsellPromoConditions, upsellPromoDisclaimer, showConditions)

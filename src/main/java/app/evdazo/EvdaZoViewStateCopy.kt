package app.evdazo

import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel

/** The data-class copy of EvdaZoViewState: the same state with the given values changed. */
fun EvdaZoViewState.copy(
    inProgress: Boolean = this.inProgress,
    voucherCardModel: VoucherCardModel? = this.voucherCardModel,
    priceSectionTitle: String? = this.priceSectionTitle,
    priceSectionPrice: String? = this.priceSectionPrice,
    priceSectionDiscount: String? = this.priceSectionDiscount,
    pricesList: List<EvdaZoModel>? = this.pricesList
) = EvdaZoViewState(inProgress, voucherCardModel, priceSectionTitle, priceSectionPrice, priceSectionDiscount, pricesList)

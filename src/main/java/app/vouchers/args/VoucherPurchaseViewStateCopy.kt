package app.vouchers.args

import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel
import fr.lordatix.domain.model.vouchers.VoucherAccountInfo

/**
 * The data-class copy of VoucherPurchaseViewState: the same state with the given values changed,
 * under the names that the view model gives them.
 */
fun VoucherPurchaseViewState.copy(
    inProgress: Boolean = this.inProgress,
    accountInfo: VoucherAccountInfo? = this.voucherAccountInfo,
    promoText: String? = this.accountName,
    accountSummaryDescription: String? = this.account,
    value: String? = this.voucherValue,
    discount: String? = this.voucherDiscount,
    price: String? = this.voucherTotal,
    isExpiringSoon: Boolean = this.insufficientFunds,
    showLegalTerms: Boolean = this.showConditions,
    legalTerms: String? = this.voucherConditions,
    voucherCardModel: VoucherCardModel? = this.voucherCardModel
) = VoucherPurchaseViewState(inProgress, accountInfo, promoText, accountSummaryDescription, value, discount, price, isExpiringSoon, showLegalTerms, legalTerms, voucherCardModel)

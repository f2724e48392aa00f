package app.vouchers.args

import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel
import fr.lordatix.domain.model.vouchers.VoucherAccountInfo

/** The data-class copy of VoucherPurchaseViewState: the same state with the given values changed. */
fun VoucherPurchaseViewState.copy(
    inProgress: Boolean = this.inProgress,
    voucherAccountInfo: VoucherAccountInfo? = this.voucherAccountInfo,
    accountName: String? = this.accountName,
    account: String? = this.account,
    voucherValue: String? = this.voucherValue,
    voucherDiscount: String? = this.voucherDiscount,
    voucherTotal: String? = this.voucherTotal,
    insufficientFunds: Boolean = this.insufficientFunds,
    showConditions: Boolean = this.showConditions,
    voucherConditions: String? = this.voucherConditions,
    voucherCardModel: VoucherCardModel? = this.voucherCardModel
) = VoucherPurchaseViewState(inProgress, voucherAccountInfo, accountName, account, voucherValue, voucherDiscount, voucherTotal, insufficientFunds, showConditions, voucherConditions, voucherCardModel)

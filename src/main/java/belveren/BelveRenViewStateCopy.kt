package belveren

import vouchers.items.UserVoucherTypeProvider

/** The data-class copy of BelveRenViewState: the same state with the given values changed. */
fun BelveRenViewState.copy(
    vouchers: List<UserVoucherTypeProvider>? = this.belveRen,
    inProgress: Boolean = this.inProgress
) = BelveRenViewState(vouchers, inProgress)

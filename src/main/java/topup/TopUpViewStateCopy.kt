package topup

import java.math.BigDecimal

/** The data-class copy of TopUpViewState: the same state with the given values changed. */
fun TopUpViewState.copy(
    errorMessage: String? = this.errorMessage,
    amountInput: String? = this.amountInput,
    amountPostFix: String? = this.amountPostFix,
    maxAmount: BigDecimal? = this.maxAmount,
    maxDailyAmount: BigDecimal? = this.maxDailyAmount,
    minAmount: BigDecimal? = this.minAmount,
    maxOperationsCount: Int = this.maxOperationsCount,
    tokens: List<TopupTokenItemModel>? = this.tokens,
    inProgress: Boolean = this.inProgress
) = TopUpViewState(errorMessage, amountInput, amountPostFix, maxAmount, maxDailyAmount, minAmount, maxOperationsCount, tokens, inProgress)

/** The data-class copy of TopUpPolicyViewState: the same state with the given values changed. */
fun TopUpPolicyViewState.copy(
    maxOperationsCount: String? = this.maxOperationsCount,
    maxDailyAmount: String? = this.maxDailyAmount,
    inProgress: Boolean = this.inProgress
) = TopUpPolicyViewState(maxOperationsCount, maxDailyAmount, inProgress)

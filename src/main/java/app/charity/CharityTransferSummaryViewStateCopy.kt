package app.charity

import java.math.BigDecimal
import java.util.Date

/** The data-class copy of CharityTransferSummaryViewState: the same state with the given values changed. */
fun CharityTransferSummaryViewState.copy(
    inProgress: Boolean = this.inProgress,
    amount: BigDecimal? = this.amount,
    currency: String? = this.currency,
    beneficiaryName: String? = this.beneficiaryName,
    commentText: String? = this.commentText,
    date: Date? = this.date,
    dateFormatted: String? = this.dateFormatted,
    senderAccount: String? = this.senderAccount,
    accountInfo: String? = this.accountInfo,
    charityId: String? = this.charityId
) = CharityTransferSummaryViewState(inProgress, amount, currency, beneficiaryName, commentText, date, dateFormatted, senderAccount, accountInfo, charityId)

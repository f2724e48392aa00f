package app.charity

import java.math.BigDecimal
import org.joda.time.DateTime

/** The data-class copy of CharityTransferViewState: the same state with the given values changed. */
fun CharityTransferViewState.copy(
    inProgress: Boolean = this.inProgress,
    beneficiaryName: String? = this.beneficiaryName,
    commentText: String? = this.commentText,
    isAmountTooLowErrorTextVisible: Boolean = this.isAmountTooLowErrorTextVisible,
    isContinueButtonActive: Boolean = this.isContinueButtonActive,
    amount: BigDecimal? = this.amount,
    senderAccount: String? = this.senderAccount,
    accountInfo: String? = this.accountInfo,
    currency: String? = this.currency,
    charityId: String? = this.charityId,
    date: DateTime? = this.date,
    errorMessageId: Int = this.errorMessageId
) = CharityTransferViewState(inProgress, beneficiaryName, commentText, isAmountTooLowErrorTextVisible, isContinueButtonActive, amount, senderAccount, accountInfo, currency, charityId, date, errorMessageId)

/*
 * Immutable state of twelve fields for a charity transfer form, covering progress, text, two
 * visibility flags, amount, accounts, currency, charity id, date and an error message id. copy
 * builds a changed state and picks each field from the old state or from its arguments by bit
 * mask. copyFilter uses copy to return an identical state with inProgress false, and isActive
 * reports inProgress. equals and hashCode cover all twelve fields.
 */
package app.charity;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import java.math.BigDecimal;

import app.ui.FilterChain;

import org.joda.time.DateTime;

import zu.h_2;

public final class CharityTransferViewState implements FilterChain {
    public final boolean inProgress;
    public final String beneficiaryName;
    public final String commentText;
    public final boolean isAmountTooLowErrorTextVisible;
    public final boolean isContinueButtonActive;
    public final BigDecimal amount;
    public final String senderAccount;
    public final String accountInfo;
    public final String currency;
    public final String charityId;
    public final DateTime date;
    public final int errorMessageId;

    /**
     * date is the only reference argument not checked here, but both copy and hashCode need it
     * non-null.
     */
    public CharityTransferViewState(
            boolean inProgress, String beneficiaryName, String commentText, boolean isAmountTooLowErrorTextVisible,
            boolean isContinueButtonActive, BigDecimal amount, String senderAccount, String accountInfo,
            String currency, String charityId, DateTime date, int errorMessageId) {
        h_2.f(beneficiaryName, "beneficiaryName");
        h_2.f(commentText, "commentText");
        h_2.f(amount, "amount");
        h_2.f(senderAccount, "senderAccount");
        h_2.f(accountInfo, "accountInfo");
        h_2.f(currency, "currency");
        h_2.f(charityId, "charityId");
        this.inProgress = inProgress;
        this.beneficiaryName = beneficiaryName;
        this.commentText = commentText;
        this.isAmountTooLowErrorTextVisible = isAmountTooLowErrorTextVisible;
        this.isContinueButtonActive = isContinueButtonActive;
        this.amount = amount;
        this.senderAccount = senderAccount;
        this.accountInfo = accountInfo;
        this.currency = currency;
        this.charityId = charityId;
        this.date = date;
        this.errorMessageId = errorMessageId;
    }

    // Each set bit of mask keeps the matching field of state; currency and errorMessageId have no argument
    public static CharityTransferViewState copy(
            CharityTransferViewState state, boolean inProgress, String beneficiaryName, String commentText,
            boolean isAmountTooLowErrorTextVisible, boolean isContinueButtonActive, BigDecimal amount,
            String senderAccount, String accountInfo, String charityId, DateTime date, int mask) {
        // Bits follow the field order: 1 is inProgress, 2 is beneficiaryName, 4 is commentText, 8
        // is isAmountTooLowErrorTextVisible, 16 is isContinueButtonActive, 32 is amount, 64 is
        // senderAccount, 128 is accountInfo, 256 is currency, 512 is charityId, 1024 is date and
        // 2048 is errorMessageId. A kept field ignores its argument, which may then be null.
        boolean newInProgress = (mask & 1) != 0 ? state.inProgress : inProgress;
        String newBeneficiaryName = (mask & 2) != 0 ? state.beneficiaryName : beneficiaryName;
        String newCommentText = (mask & 4) != 0 ? state.commentText : commentText;
        boolean newAmountTooLowVisible = (mask & 8) != 0 ? state.isAmountTooLowErrorTextVisible : isAmountTooLowErrorTextVisible;
        boolean newContinueButtonActive = (mask & 16) != 0 ? state.isContinueButtonActive : isContinueButtonActive;
        BigDecimal newAmount = (mask & 32) != 0 ? state.amount : amount;
        String newSenderAccount = (mask & 64) != 0 ? state.senderAccount : senderAccount;
        String newAccountInfo = (mask & 128) != 0 ? state.accountInfo : accountInfo;
        // Unless bit 256 is set, currency is null here. To change currency, a caller must keep it
        // from state or use the constructor.
        String newCurrency = (mask & 256) != 0 ? state.currency : null;
        String newCharityId = (mask & 512) != 0 ? state.charityId : charityId;
        DateTime newDate = (mask & 1024) != 0 ? state.date : date;
        // Unless bit 2048 is set, errorMessageId resets to 0, so a partial copy clears any pending
        // error id.
        int newErrorMessageId = (mask & 2048) != 0 ? state.errorMessageId : 0;
        // With mask 0, state is never read before this line, so this call makes a null state fail
        // with NullPointerException.
        state.getClass();
        h_2.f(newBeneficiaryName, "beneficiaryName");
        h_2.f(newCommentText, "commentText");
        h_2.f(newAmount, "amount");
        h_2.f(newSenderAccount, "senderAccount");
        h_2.f(newAccountInfo, "accountInfo");
        h_2.f(newCurrency, "currency");
        h_2.f(newCharityId, "charityId");
        // Unlike the constructor, copy also checks date, so a copy cannot carry a null date
        // forward.
        h_2.f(newDate, "date");
        return new CharityTransferViewState(
                newInProgress, newBeneficiaryName, newCommentText, newAmountTooLowVisible, newContinueButtonActive,
                newAmount, newSenderAccount, newAccountInfo, newCurrency, newCharityId, newDate, newErrorMessageId);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // 4094 is every bit from 2 to 2048, with bit 1 clear. All fields except inProgress come
        // from this state, and inProgress takes the false argument.
        return copy(this, false, null, null, false, false, null, null, null, null, null, 4094);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharityTransferViewState)) {
            return false;
        }
        CharityTransferViewState charityTransferViewState = (CharityTransferViewState) obj;
        if (this.inProgress != charityTransferViewState.inProgress) {
            return false;
        }
        if (!h_2.a(this.beneficiaryName, charityTransferViewState.beneficiaryName)) {
            return false;
        }
        if (!h_2.a(this.commentText, charityTransferViewState.commentText)) {
            return false;
        }
        if (this.isAmountTooLowErrorTextVisible != charityTransferViewState.isAmountTooLowErrorTextVisible) {
            return false;
        }
        if (this.isContinueButtonActive != charityTransferViewState.isContinueButtonActive) {
            return false;
        }
        if (!h_2.a(this.amount, charityTransferViewState.amount)) {
            return false;
        }
        if (!h_2.a(this.senderAccount, charityTransferViewState.senderAccount)) {
            return false;
        }
        if (!h_2.a(this.accountInfo, charityTransferViewState.accountInfo)) {
            return false;
        }
        if (!h_2.a(this.currency, charityTransferViewState.currency)) {
            return false;
        }
        if (!h_2.a(this.charityId, charityTransferViewState.charityId)) {
            return false;
        }
        // date and errorMessageId are compared last and joined in one expression; the other ten
        // fields each return early on the first mismatch.
        return h_2.a(this.date, charityTransferViewState.date) && this.errorMessageId == charityTransferViewState.errorMessageId;
    }

    @Override
    public final int hashCode() {
        int inProgressHash = (this.inProgress ? 1 : 0) * 31;
        int beneficiaryNameHash = q_2.d(this.beneficiaryName, inProgressHash, 31);
        int commentTextHash = q_2.d(this.commentText, beneficiaryNameHash, 31);
        int amountTooLowHash = (commentTextHash + (this.isAmountTooLowErrorTextVisible ? 1 : 0)) * 31;
        int continueButtonHash = (amountTooLowHash + (this.isContinueButtonActive ? 1 : 0)) * 31;
        int amountHash = f_2.d(this.amount, continueButtonHash, 31);
        int senderAccountHash = q_2.d(this.senderAccount, amountHash, 31);
        int accountInfoHash = q_2.d(this.accountInfo, senderAccountHash, 31);
        int currencyHash = q_2.d(this.currency, accountInfoHash, 31);
        int charityIdHash = q_2.d(this.charityId, currencyHash, 31);
        // date is dereferenced directly, so hashing a state with a null date throws
        // NullPointerException.
        int dateHash = (this.date.hashCode() + charityIdHash) * 31;
        // errorMessageId is added last without a further multiply by 31, which closes the chain.
        return Integer.hashCode(this.errorMessageId) + dateHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CharityTransferViewState(inProgress=");
        sb2.append(this.inProgress);
        sb2.append(", beneficiaryName=");
        sb2.append(this.beneficiaryName);
        sb2.append(", commentText=");
        sb2.append(this.commentText);
        sb2.append(", isAmountTooLowErrorTextVisible=");
        sb2.append(this.isAmountTooLowErrorTextVisible);
        sb2.append(", isContinueButtonActive=");
        sb2.append(this.isContinueButtonActive);
        sb2.append(", amount=");
        sb2.append(this.amount);
        sb2.append(", senderAccount=");
        sb2.append(this.senderAccount);
        sb2.append(", accountInfo=");
        sb2.append(this.accountInfo);
        sb2.append(", currency=");
        sb2.append(this.currency);
        sb2.append(", charityId=");
        sb2.append(this.charityId);
        sb2.append(", date=");
        sb2.append(this.date);
        sb2.append(", errorMessageId=");
        // Ends the text in the same "Name(field=value, ...)" form as the other fields, with
        // errorMessageId last and then ')'.
        return d_2.h(sb2, this.errorMessageId, ')');
    }
}

/*
 * Immutable view state for the charity transfer summary, with ten fields covering progress,
 * amount, currency, beneficiary, comment, raw and formatted date, sender account, account info and
 * charity id. The int constructor supplies defaults: progress on, a zero amount, a euro-sign
 * currency, empty strings and a Date taken at construction. copy$default builds a changed copy
 * from a bitmask, and copyFilter uses it to clear the progress flag while keeping every other
 * field. equals, hashCode and toString cover all ten fields.
 */
package app.charity;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import app.ui.FilterChain;

import java.math.BigDecimal;
import java.util.Date;

import zu.h_2;

public final class CharityTransferSummaryViewState implements FilterChain {
    public final boolean inProgress;
    public final BigDecimal amount;
    public final String currency;
    public final String beneficiaryName;
    public final String commentText;
    public final Date date;
    public final String dateFormatted;
    public final String senderAccount;
    public final String accountInfo;
    public final String charityId;

    public CharityTransferSummaryViewState() {
        this(0);
    }

    public CharityTransferSummaryViewState(int i) {
        // new Date() captures the moment of construction, so two default states made at different
        // times are not equal, because the date field takes part in equals.
        this(true, BigDecimal.ZERO, "\u20ac", "", "", new Date(), "", "", "", "");
    }

    public CharityTransferSummaryViewState(boolean inProgress, BigDecimal amount, String currency, String beneficiaryName, String commentText, Date date, String dateFormatted, String senderAccount, String accountInfo, String charityId) {
        h_2.f(amount, "amount");
        h_2.f(currency, "currency");
        h_2.f(beneficiaryName, "beneficiaryName");
        h_2.f(commentText, "commentText");
        h_2.f(date, "date");
        h_2.f(dateFormatted, "dateFormatted");
        h_2.f(senderAccount, "senderAccount");
        h_2.f(accountInfo, "accountInfo");
        h_2.f(charityId, "charityId");
        this.inProgress = inProgress;
        this.amount = amount;
        this.currency = currency;
        this.beneficiaryName = beneficiaryName;
        this.commentText = commentText;
        this.date = date;
        this.dateFormatted = dateFormatted;
        this.senderAccount = senderAccount;
        this.accountInfo = accountInfo;
        this.charityId = charityId;
    }

    /**
     * Each set bit in mask keeps the source field, and each clear bit takes the matching new
     * argument: 1 inProgress, 2 amount, 4 currency, 8 beneficiaryName, 16 commentText, 32 date, 64
     * dateFormatted, 128 senderAccount, 256 accountInfo, 512 charityId. For example, a mask of 1
     * keeps inProgress and replaces the other fields with the arguments, leaving currency null.
     */
    public static CharityTransferSummaryViewState copy$default(CharityTransferSummaryViewState charityTransferSummaryViewState, boolean newInProgress, BigDecimal newAmount, String newBeneficiaryName, String newCommentText, Date newDate, String newDateFormatted, String newSenderAccount, String newAccountInfo, String newCharityId, int mask) {
        boolean inProgress = (mask & 1) != 0 ? charityTransferSummaryViewState.inProgress : newInProgress;
        BigDecimal amount = (mask & 2) != 0 ? charityTransferSummaryViewState.amount : newAmount;
        // currency has no override parameter
        String currency = (mask & 4) != 0 ? charityTransferSummaryViewState.currency : null;
        String beneficiaryName = (mask & 8) != 0 ? charityTransferSummaryViewState.beneficiaryName : newBeneficiaryName;
        String commentText = (mask & 16) != 0 ? charityTransferSummaryViewState.commentText : newCommentText;
        Date date = (mask & 32) != 0 ? charityTransferSummaryViewState.date : newDate;
        String dateFormatted = (mask & 64) != 0 ? charityTransferSummaryViewState.dateFormatted : newDateFormatted;
        String senderAccount = (mask & 128) != 0 ? charityTransferSummaryViewState.senderAccount : newSenderAccount;
        String accountInfo = (mask & 256) != 0 ? charityTransferSummaryViewState.accountInfo : newAccountInfo;
        String charityId = (mask & 512) != 0 ? charityTransferSummaryViewState.charityId : newCharityId;
        charityTransferSummaryViewState.getClass();
        h_2.f(amount, "amount");
        h_2.f(currency, "currency");
        h_2.f(beneficiaryName, "beneficiaryName");
        h_2.f(commentText, "commentText");
        h_2.f(date, "date");
        h_2.f(dateFormatted, "dateFormatted");
        h_2.f(senderAccount, "senderAccount");
        h_2.f(accountInfo, "accountInfo");
        h_2.f(charityId, "charityId");
        return new CharityTransferSummaryViewState(inProgress, amount, currency, beneficiaryName, commentText, date, dateFormatted, senderAccount, accountInfo, charityId);
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final CharityTransferSummaryViewState copyFilter() {
        // 1022 is 1023 with bit 1 cleared, so it keeps all fields except inProgress, which takes
        // the false passed here; the state leaves its busy mode and keeps its data.
        return copy$default(this, false, null, null, null, null, null, null, null, null, 1022);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CharityTransferSummaryViewState) {
            CharityTransferSummaryViewState charityTransferSummaryViewState = (CharityTransferSummaryViewState) obj;
            // date is compared with Date.equals, that is, by its millisecond value, so states
            // whose formatted text matches but whose raw dates differ are not equal.
            return this.inProgress == charityTransferSummaryViewState.inProgress && h_2.a(this.amount, charityTransferSummaryViewState.amount) && h_2.a(this.currency, charityTransferSummaryViewState.currency) && h_2.a(this.beneficiaryName, charityTransferSummaryViewState.beneficiaryName) && h_2.a(this.commentText, charityTransferSummaryViewState.commentText) && h_2.a(this.date, charityTransferSummaryViewState.date) && h_2.a(this.dateFormatted, charityTransferSummaryViewState.dateFormatted) && h_2.a(this.senderAccount, charityTransferSummaryViewState.senderAccount) && h_2.a(this.accountInfo, charityTransferSummaryViewState.accountInfo) && h_2.a(this.charityId, charityTransferSummaryViewState.charityId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields enter in declaration order with a factor of 31 at each step, starting from
        // inProgress as 1 or 0 times 31 and ending with charityId's hash added last.
        return this.charityId.hashCode() + q_2.d(this.accountInfo, q_2.d(this.senderAccount, q_2.d(this.dateFormatted, d_2.c(this.date, q_2.d(this.commentText, q_2.d(this.beneficiaryName, q_2.d(this.currency, f_2.d(this.amount, (this.inProgress ? 1 : 0) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharityTransferSummaryViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", beneficiaryName=");
        sb.append(this.beneficiaryName);
        sb.append(", commentText=");
        sb.append(this.commentText);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", dateFormatted=");
        sb.append(this.dateFormatted);
        sb.append(", senderAccount=");
        sb.append(this.senderAccount);
        sb.append(", accountInfo=");
        sb.append(this.accountInfo);
        sb.append(", charityId=");
        return f_2.h(sb, this.charityId, ')');
    }
}

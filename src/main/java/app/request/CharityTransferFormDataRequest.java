/*
 * Immutable Gson body describing one charity transfer: charity id, title, sender account, amount
 * and execution date, each under its own JSON key. CharityTransferRequest and
 * CharityTransferFinalRequest both wrap it under formData. Only the charity id, amount and
 * execution date have getters; the title and sender account leave the object only through
 * serialization, equals and toString.
 */
package app.request;

import androidx.activity.f_2;
import androidx.activity.q_2;

import java.math.BigDecimal;
import java.util.Date;

public final class CharityTransferFormDataRequest {
    @com.google.gson.annotations.SerializedName("amount")
    private final BigDecimal amount;
    @com.google.gson.annotations.SerializedName("charityId")
    private final String charityId;
    @com.google.gson.annotations.SerializedName("executionDate")
    private final Date executionDate;
    @com.google.gson.annotations.SerializedName("senderAccount")
    private final String senderAccount;
    @com.google.gson.annotations.SerializedName("transferTitle")
    private final String transferTitle;

    /**
     * The parameter order (charityId, transferTitle, senderAccount, amount, executionDate) differs
     * from the field order, and the two middle strings can be swapped without a compile error.
     */
    public CharityTransferFormDataRequest(String charityId, String transferTitle, String senderAccount, BigDecimal amount, Date executionDate) {
        // Every argument is passed to zu.h_2.f before any field is assigned.
        zu.h_2.f(charityId, "charityId");
        zu.h_2.f(amount, "amount");
        zu.h_2.f(transferTitle, "transferTitle");
        zu.h_2.f(senderAccount, "senderAccount");
        zu.h_2.f(executionDate, "executionDate");
        this.charityId = charityId;
        this.amount = amount;
        this.transferTitle = transferTitle;
        this.senderAccount = senderAccount;
        this.executionDate = executionDate;
    }

    /**
     * Fields are compared as charityId, amount, transferTitle, senderAccount, executionDate, and
     * the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CharityTransferFormDataRequest)) {
                return false;
            }
            CharityTransferFormDataRequest charityTransferFormDataRequest = (CharityTransferFormDataRequest) obj;
            if (!zu.h_2.a(this.charityId, charityTransferFormDataRequest.charityId)) {
                return false;
            }
            if (!zu.h_2.a(this.amount, charityTransferFormDataRequest.amount)) {
                return false;
            }
            if (!zu.h_2.a(this.transferTitle, charityTransferFormDataRequest.transferTitle)) {
                return false;
            }
            if (!zu.h_2.a(this.senderAccount, charityTransferFormDataRequest.senderAccount)) {
                return false;
            }
            if (!zu.h_2.a(this.executionDate, charityTransferFormDataRequest.executionDate)) {
                return false;
            }
        }
        return true;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCharityId() {
        return this.charityId;
    }

    public final Date getExecutionDate() {
        return this.executionDate;
    }

    public final int hashCode() {
        // The hash starts from charityId's hash times 31, chains amount, transferTitle and
        // senderAccount through helper calls, and then adds executionDate's hash; charityId and
        // executionDate are dereferenced directly, so a null in either throws.
        return this.executionDate.hashCode() + q_2.d(this.senderAccount, q_2.d(this.transferTitle, f_2.d(this.amount, this.charityId.hashCode() * 31, 31), 31), 31);
    }

    /**
     * The text form lists charityId, amount, transferTitle, senderAccount and executionDate in
     * that order, which matches neither the parameter order nor the field declarations.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("CharityTransferFormDataRequest(charityId=");
        builder.append(this.charityId);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", transferTitle=");
        builder.append(this.transferTitle);
        builder.append(", senderAccount=");
        builder.append(this.senderAccount);
        builder.append(", executionDate=");
        builder.append(this.executionDate);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Describes one rejected operation read by Gson: the creditor name, the rejection date and reason,
 * the amount with its currency, and a feesToTake flag. It is the element type of the obraBex list
 * in ObraBexMonth, so its equals and hashCode feed into that month's values. Comparisons run over
 * the six fields in declaration order.
 */
package api.dto;

import java.math.BigDecimal;
import java.util.Date;

public final class RejectedOperation {
    @com.google.gson.annotations.SerializedName("creditorName")
    private String creditorName;
    @com.google.gson.annotations.SerializedName("rejectionDate")
    private Date rejectionDate;
    @com.google.gson.annotations.SerializedName("rejectionReason")
    private String rejectionReason;
    @com.google.gson.annotations.SerializedName("amount")
    private BigDecimal amount;
    @com.google.gson.annotations.SerializedName("currency")
    private String currency;
    /**
     * Because this is a primitive, an absent key leaves it false.
     */
    @com.google.gson.annotations.SerializedName("feesToTake")
    private boolean feesToTake;

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCreditorName() {
        return this.creditorName;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final boolean getFeesToTake() {
        return this.feesToTake;
    }

    public final Date getRejectionDate() {
        return this.rejectionDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedOperation)) {
            return false;
        }

        final RejectedOperation castedOther = (RejectedOperation) other;
        // The creditor is compared first, and the method returns false at the first mismatch.
        if (!zu.h_2.a(this.creditorName, castedOther.creditorName)) {
            return false;
        }
        if (!zu.h_2.a(this.rejectionDate, castedOther.rejectionDate)) {
            return false;
        }
        if (!zu.h_2.a(this.rejectionReason, castedOther.rejectionReason)) {
            return false;
        }
        if (!zu.h_2.a(this.amount, castedOther.amount)) {
            return false;
        }
        if (!zu.h_2.a(this.currency, castedOther.currency)) {
            return false;
        }
        // The flag is checked last, so it only decides the result when every other field already
        // matches.
        if (this.feesToTake != castedOther.feesToTake) {
            return false;
        }
        return true;
    }

    public final String getRejectionReason() {
        return this.rejectionReason;
    }

    @Override
    public final int hashCode() {
        // creditorName is dereferenced and throws NullPointerException when null. The date,
        // reason, amount and currency go through the helper calls, each given the running value
        // and 31.
        final int hashCode = this.creditorName.hashCode() * 31;
        final int hashCode2 = androidx.activity.result.d_2.c(this.rejectionDate, hashCode, 31);
        final int hashCode3 = androidx.activity.q_2.d(this.rejectionReason, hashCode2, 31);
        final int hashCode4 = androidx.activity.f_2.d(this.amount, hashCode3, 31);
        final int hashCode5 = androidx.activity.q_2.d(this.currency, hashCode4, 31);
        // feesToTake adds 1 or 0 with no further multiply. Two operations that differ only in this
        // flag therefore hash exactly 1 apart.
        return hashCode5 + (this.feesToTake ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed label is RejectedOperationResponse.
        final StringBuilder stringBuilder = new StringBuilder("RejectedOperationResponse(creditorName=");
        stringBuilder.append(this.creditorName);
        stringBuilder.append(", rejectionDate=");
        stringBuilder.append(this.rejectionDate);
        stringBuilder.append(", rejectionReason=");
        stringBuilder.append(this.rejectionReason);
        stringBuilder.append(", amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(", currency=");
        stringBuilder.append(this.currency);
        stringBuilder.append(", feesToTake=");

        return androidx.activity.q_2.m(stringBuilder, this.feesToTake, ')');
    }
}

/*
 * Describes one account entry read by Gson: the account number and its masked form, currency, full
 * product name, invented name, and two BigDecimal amounts, balance and ownFunds. Getters expose
 * all seven fields. equals compares them in declaration order. hashCode chains them with the
 * multiplier 31, starting from accountNumber and ending with ownFunds.
 */
package api.dto;

import java.math.BigDecimal;

public final class VoucherAccountInfo2 {
    /**
     * The full number and the masked number are separate JSON keys, so neither value is derived
     * from the other here.
     */
    @com.google.gson.annotations.SerializedName("accountNumber")
    private String accountNumber;
    @com.google.gson.annotations.SerializedName("currency")
    private String currency;
    @com.google.gson.annotations.SerializedName("maskedAccountNumber")
    private String maskedAccountNumber;
    @com.google.gson.annotations.SerializedName("fullProductName")
    private String fullProductName;
    @com.google.gson.annotations.SerializedName("inventedName")
    private String inventedName;
    @com.google.gson.annotations.SerializedName("balance")
    private BigDecimal balance;
    @com.google.gson.annotations.SerializedName("ownFunds")
    private BigDecimal ownFunds;

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFullProductName() {
        return this.fullProductName;
    }

    public final String getInventedName() {
        return this.inventedName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherAccountInfo2)) {
            return false;
        }

        final VoucherAccountInfo2 castedOther = (VoucherAccountInfo2) other;
        // The full account number is compared first, then currency, masked number, product name,
        // invented name, balance and ownFunds. The method returns false at the first mismatch.
        if (!zu.h_2.a(this.accountNumber, castedOther.accountNumber)) {
            return false;
        }
        if (!zu.h_2.a(this.currency, castedOther.currency)) {
            return false;
        }
        if (!zu.h_2.a(this.maskedAccountNumber, castedOther.maskedAccountNumber)) {
            return false;
        }
        if (!zu.h_2.a(this.fullProductName, castedOther.fullProductName)) {
            return false;
        }
        if (!zu.h_2.a(this.inventedName, castedOther.inventedName)) {
            return false;
        }
        if (!zu.h_2.a(this.balance, castedOther.balance)) {
            return false;
        }
        if (!zu.h_2.a(this.ownFunds, castedOther.ownFunds)) {
            return false;
        }
        return true;
    }

    public final String getMaskedAccountNumber() {
        return this.maskedAccountNumber;
    }

    public final BigDecimal getOwnFunds() {
        return this.ownFunds;
    }

    @Override
    public final int hashCode() {
        // accountNumber and ownFunds are dereferenced at the two ends of the chain and throw
        // NullPointerException when null. The five fields between them go through helper calls,
        // each receiving the running value and 31.
        final int hashCode = this.accountNumber.hashCode() * 31;
        final int hashCode2 = androidx.activity.q_2.d(this.currency, hashCode, 31);
        final int hashCode3 = androidx.activity.q_2.d(this.maskedAccountNumber, hashCode2, 31);
        final int hashCode4 = androidx.activity.q_2.d(this.fullProductName, hashCode3, 31);
        final int hashCode5 = androidx.activity.q_2.d(this.inventedName, hashCode4, 31);
        final int hashCode6 = androidx.activity.f_2.d(this.balance, hashCode5, 31);
        // BigDecimal.hashCode includes the scale, so an ownFunds of 5 and one of 5.0 give
        // different totals.
        return this.ownFunds.hashCode() + hashCode6;
    }

    @Override
    public final String toString() {
        // The printed label is VoucherAccountInfoResponse, and all seven fields appear in
        // declaration order.
        final StringBuilder stringBuilder = new StringBuilder("VoucherAccountInfoResponse(accountNumber=");
        stringBuilder.append(this.accountNumber);
        stringBuilder.append(", currency=");
        stringBuilder.append(this.currency);
        stringBuilder.append(", maskedAccountNumber=");
        stringBuilder.append(this.maskedAccountNumber);
        stringBuilder.append(", fullProductName=");
        stringBuilder.append(this.fullProductName);
        stringBuilder.append(", inventedName=");
        stringBuilder.append(this.inventedName);
        stringBuilder.append(", balance=");
        stringBuilder.append(this.balance);
        stringBuilder.append(", ownFunds=");

        return androidx.activity.r_2.e(stringBuilder, this.ownFunds, ')');
    }
}

/*
 * Carries an account's details as Gson maps them from JSON: owners, balances, bank identifiers,
 * currency, recent transactions, participants, planned operations and a numeric type. Several
 * fields, such as balance, fullNumber and partType, have no getter and are read only by equals,
 * hashCode and toString. equals checks all thirteen fields in declaration order and stops at the
 * first mismatch. hashCode folds the same fields in the same order.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.util.List;

public final class AccountDetailsResponse {

    @SerializedName("accountOwners")
    private List<String> accountOwners;

    @SerializedName("availableBalance")
    private double availableBalance;

    @SerializedName("balance")
    private double balance;

    @SerializedName("bicSwift")
    private String bicSwift;

    @SerializedName("currency")
    private String currency;

    @SerializedName("fullNumber")
    private String fullNumber;

    @SerializedName("iban")
    private String iban;

    @SerializedName("lastTransactions")
    private List<LastTransactionResponse> lastTransactions;

    /**
     * The JSON key "name" fills accountName, and toString prints it back under "name".
     */
    @SerializedName("name")
    private String accountName;

    @SerializedName("partType")
    private String partType;

    @SerializedName("participants")
    private List<Object> participants;

    @SerializedName("plannedOperations")
    private double plannedOperations;

    /**
     * type arrives as a plain int. equals compares it with == and hashCode adds it through
     * Integer.hashCode.
     */
    @SerializedName("type")
    private int type;

    public final List<String> getAccountOwners() {
        return accountOwners;
    }

    public final double getAvailableBalance() {
        return availableBalance;
    }

    public final String getBicSwift() {
        return bicSwift;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getIban() {
        return iban;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountDetailsResponse)) return false;
        AccountDetailsResponse that = (AccountDetailsResponse) o;
        if (!h_2.a(this.accountOwners, that.accountOwners)) return false;
        // Double.compare is used rather than ==, so two NaN values count as equal while 0.0 and
        // -0.0 count as different. A balance of 0.0 against -0.0 makes the objects unequal.
        if (Double.compare(this.availableBalance, that.availableBalance) != 0) return false;
        if (Double.compare(this.balance, that.balance) != 0) return false;
        if (!h_2.a(this.bicSwift, that.bicSwift)) return false;
        if (!h_2.a(this.currency, that.currency)) return false;
        if (!h_2.a(this.fullNumber, that.fullNumber)) return false;
        if (!h_2.a(this.iban, that.iban)) return false;
        if (!h_2.a(this.lastTransactions, that.lastTransactions)) return false;
        if (!h_2.a(this.accountName, that.accountName)) return false;
        if (!h_2.a(this.partType, that.partType)) return false;
        if (!h_2.a(this.participants, that.participants)) return false;
        if (Double.compare(this.plannedOperations, that.plannedOperations) != 0) return false;
        return this.type == that.type;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Each explicit step adds one field's hash to the running value and multiplies by 31, and
        // the helper calls also receive the running value and 31. accountOwners is dereferenced
        // directly, so it must be non-null here. For example, an owners list hashing to 7 seeds
        // the chain with 217.
        int hashCode = this.accountOwners.hashCode() * 31;
        int hashCodeAvailableBalance = (Double.hashCode(this.availableBalance) + hashCode) * 31;
        int hashCodeBalance = (Double.hashCode(this.balance) + hashCodeAvailableBalance) * 31;
        int hashBicSwift = androidx.activity.q_2.d(this.bicSwift, hashCodeBalance, 31);
        int hashCurrency = androidx.activity.q_2.d(this.currency, hashBicSwift, 31);
        int hashFullNumber = androidx.activity.q_2.d(this.fullNumber, hashCurrency, 31);
        int hashIban = androidx.activity.q_2.d(this.iban, hashFullNumber, 31);
        int hashTransactions = androidx.activity.f_2.e(this.lastTransactions, hashIban, 31);
        int hashName = androidx.activity.q_2.d(this.accountName, hashTransactions, 31);
        int hashPartType = androidx.activity.q_2.d(this.partType, hashName, 31);
        int hashParticipants = androidx.activity.f_2.e(this.participants, hashPartType, 31);
        int hashPlannedOperations = (Double.hashCode(this.plannedOperations) + hashParticipants) * 31;
        // type is added last without a further multiplication. Integer.hashCode returns the int
        // itself, so type 2 adds exactly 2.
        return Integer.hashCode(this.type) + hashPlannedOperations;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountDetailsResponse(accountOwners=");
        sb.append(this.accountOwners);
        sb.append(", availableBalance=");
        sb.append(this.availableBalance);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", bicSwift=");
        sb.append(this.bicSwift);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", fullNumber=");
        sb.append(this.fullNumber);
        sb.append(", iban=");
        sb.append(this.iban);
        sb.append(", lastTransactions=");
        sb.append(this.lastTransactions);
        sb.append(", name=");
        sb.append(this.accountName);
        sb.append(", partType=");
        sb.append(this.partType);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", plannedOperations=");
        sb.append(this.plannedOperations);
        sb.append(", type=");
        return androidx.activity.result.d_2.h(sb, this.type, ')');
    }
}

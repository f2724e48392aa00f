/*
 * Describes one account as shown on a dashboard, mapped by Gson from JSON: identifiers, BigDecimal
 * balances, currency, name, number, a type object, recent transactions, minor-holder details, a
 * default flag and planned operations. Every field except balance has a getter, and all thirteen
 * take part in equals, hashCode and toString. equals checks fields in declaration order and
 * returns at the first difference. hashCode folds them in that same order with a multiplier of 31.
 */
package api.dto;

import fr.lordatix.network.model.response.DashboardAccountTypeResponse;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;
import java.util.List;

public final class DashboardAccountResponse {

    /**
     * The JSON keys "id" and "name" fill accountId and accountName, and toString prints those key
     * names back.
     */
    @SerializedName("id")
    private String accountId;

    @SerializedName("productId")
    private long productId;

    @SerializedName("balance")
    private BigDecimal balance;

    @SerializedName("availableBalance")
    private BigDecimal availableBalance;

    @SerializedName("currency")
    private String currency;

    @SerializedName("name")
    private String accountName;

    @SerializedName("number")
    private String number;

    @SerializedName("type")
    private DashboardAccountTypeResponse type;

    @SerializedName("lastTransactions")
    private List<LastTransactionResponse> lastTransactions;

    @SerializedName("isWeStartAccountOfMinor")
    private boolean isWeStartAccountOfMinor;

    @SerializedName("nameofMinorHolder")
    private String nameofMinorHolder;

    @SerializedName("isDefaultAccount")
    private boolean isDefaultAccount;

    @SerializedName("plannedOperations")
    private double plannedOperations;

    public final BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final List<LastTransactionResponse> getLastTransactions() {
        return lastTransactions;
    }

    public final String getAccountName() {
        return accountName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DashboardAccountResponse)) return false;
        DashboardAccountResponse that = (DashboardAccountResponse) o;
        if (!h_2.a(this.accountId, that.accountId)) return false;
        if (this.productId != that.productId) return false;
        if (!h_2.a(this.balance, that.balance)) return false;
        if (!h_2.a(this.availableBalance, that.availableBalance)) return false;
        if (!h_2.a(this.currency, that.currency)) return false;
        if (!h_2.a(this.accountName, that.accountName)) return false;
        if (!h_2.a(this.number, that.number)) return false;
        // type is compared with !=, that is by identity, unlike the other object fields. Two
        // distinct type objects with the same content therefore make the responses unequal.
        if (this.type != that.type) return false;
        if (!h_2.a(this.lastTransactions, that.lastTransactions)) return false;
        if (this.isWeStartAccountOfMinor != that.isWeStartAccountOfMinor) return false;
        if (!h_2.a(this.nameofMinorHolder, that.nameofMinorHolder)) return false;
        if (this.isDefaultAccount != that.isDefaultAccount) return false;
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0.
        return Double.compare(this.plannedOperations, that.plannedOperations) == 0;
    }

    public final String getNameofMinorHolder() {
        return this.nameofMinorHolder;
    }

    public final String getNumber() {
        return this.number;
    }

    public final double getPlannedOperations() {
        return this.plannedOperations;
    }

    @Override
    public final int hashCode() {
        // accountId and type are dereferenced directly and so must be non-null. lastTransactions
        // and nameofMinorHolder are null-checked and add 0 when null.
        int hashCode = this.accountId.hashCode() * 31;
        // Long.hashCode XORs the high and low 32 bits of productId, so a small value such as 5
        // hashes to 5.
        int hashCodeLong = (Long.hashCode(this.productId) + hashCode) * 31;
        int hashBalance = androidx.activity.f_2.d(this.balance, hashCodeLong, 31);
        int hashAvailableBalance = androidx.activity.f_2.d(this.availableBalance, hashBalance, 31);
        int hashCurrency = androidx.activity.q_2.d(this.currency, hashAvailableBalance, 31);
        int hashName = androidx.activity.q_2.d(this.accountName, hashCurrency, 31);
        int hashNumber = androidx.activity.q_2.d(this.number, hashName, 31);
        int hashType = (this.type.hashCode() + hashNumber) * 31;
        List<LastTransactionResponse> list = this.lastTransactions;
        // A null transaction list contributes 0 instead of throwing.
        int hashTransactions = (hashType + (list == null ? 0 : list.hashCode())) * 31;
        // booleans contribute 1 when true, 0 when false
        int weStartFlag = this.isWeStartAccountOfMinor ? 1 : 0;
        // defaultFlag starts at 1 and is overwritten below only when isDefaultAccount is false, so
        // it ends as 1 for true and 0 for false. For example, false gives defaultValue 0, which is
        // not 1, so defaultFlag becomes 0.
        int defaultFlag = 1;
        if (weStartFlag == 1) {
            weStartFlag = 1;
        }
        // Example: a hashTransactions of 10 with a true flag gives (10 + 1) * 31 = 341.
        int hashWeStart = (hashTransactions + weStartFlag) * 31;
        String str = this.nameofMinorHolder;
        int hashMinorHolder = (hashWeStart + (str == null ? 0 : str.hashCode())) * 31;
        int defaultValue = this.isDefaultAccount ? 1 : 0;
        if (defaultValue != 1) {
            defaultFlag = defaultValue;
        }
        // plannedOperations is added last without a further multiplication, matching its place as
        // the final check in equals.
        return Double.hashCode(this.plannedOperations) + ((hashMinorHolder + defaultFlag) * 31);
    }

    public final long getProductId() {
        return this.productId;
    }

    public final DashboardAccountTypeResponse getType() {
        return this.type;
    }

    public final boolean getIsDefaultAccount() {
        return this.isDefaultAccount;
    }

    public final boolean getIsWeStartAccountOfMinor() {
        return this.isWeStartAccountOfMinor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DashboardAccountResponse(id=");
        sb.append(this.accountId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", availableBalance=");
        sb.append(this.availableBalance);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", name=");
        sb.append(this.accountName);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", lastTransactions=");
        sb.append(this.lastTransactions);
        sb.append(", isWeStartAccountOfMinor=");
        sb.append(this.isWeStartAccountOfMinor);
        sb.append(", nameofMinorHolder=");
        sb.append(this.nameofMinorHolder);
        sb.append(", isDefaultAccount=");
        sb.append(this.isDefaultAccount);
        sb.append(", plannedOperations=");
        sb.append(this.plannedOperations);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Describes one account option with a name, an IBAN, an internal account string and a BigDecimal
 * balance, as Gson maps them from JSON. Each field has a getter, and all four feed equals,
 * hashCode and toString in declaration order.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;

public final class StetAccountResponse {

    /**
     * The JSON key "name" fills accountName.
     */
    @SerializedName("name")
    private String accountName;

    @SerializedName("iban")
    private String iban;

    @SerializedName("internalAccount")
    private String internalAccount;

    @SerializedName("balance")
    private BigDecimal balance;

    public final BigDecimal getBalance() {
        return balance;
    }

    public final String getIban() {
        return iban;
    }

    public final String getInternalAccount() {
        return internalAccount;
    }

    public final String getAccountName() {
        return accountName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StetAccountResponse)) return false;
        StetAccountResponse that = (StetAccountResponse) o;
        if (!h_2.a(this.accountName, that.accountName)) return false;
        if (!h_2.a(this.iban, that.iban)) return false;
        if (!h_2.a(this.internalAccount, that.internalAccount)) return false;
        if (!h_2.a(this.balance, that.balance)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The accountName hash times 31 seeds the chain, and balance is added last without a
        // multiplication. Both are dereferenced directly, so they must be non-null, while iban and
        // internalAccount go through helper calls with the running value and 31.
        // BigDecimal.hashCode depends on scale, so balances 10.5 and 10.50 hash differently.
        int hashCode = this.accountName.hashCode() * 31;
        int hashIban = androidx.activity.q_2.d(this.iban, hashCode, 31);
        int hashInternalAccount = androidx.activity.q_2.d(this.internalAccount, hashIban, 31);
        return this.balance.hashCode() + hashInternalAccount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StetAccountResponse(name=");
        sb.append(this.accountName);
        sb.append(", iban=");
        sb.append(this.iban);
        sb.append(", internalAccount=");
        sb.append(this.internalAccount);
        sb.append(", balance=");
        return androidx.activity.r_2.e(sb, this.balance, ')');
    }
}

/*
 * Holds an account number string and its BigDecimal balance, which Gson reads from the
 * accountNumber and balance keys.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;

public final class MainAccountWithBalanceResponse {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("balance")
    private BigDecimal balance;

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final BigDecimal getBalance() {
        return balance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainAccountWithBalanceResponse)) return false;
        MainAccountWithBalanceResponse that = (MainAccountWithBalanceResponse) o;
        if (!h_2.a(this.accountNumber, that.accountNumber)) return false;
        if (!h_2.a(this.balance, that.balance)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the balance hash plus 31 times the account number hash, and both fields must
        // be non-null. BigDecimal.hashCode depends on scale, so balances 1.0 and 1.00 hash
        // differently.
        return this.balance.hashCode() + this.accountNumber.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainAccountWithBalanceResponse(accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", balance=");
        return androidx.activity.r_2.e(sb, this.balance, ')');
    }
}

/*
 * Final pair of an account string and a BigDecimal balance, with value equality on both.
 */
package cashback.model;

import androidx.activity.r_2;

import zu.h_2;

import java.math.BigDecimal;

public final class MainAccountWithBalance {
    public final String account;
    public final BigDecimal balance;

    /**
     * Parameters come as balance then account, the reverse of the field and equals order, and
     * h_2.f sees account first.
     */
    public MainAccountWithBalance(BigDecimal balance, String account) {
        h_2.f(account, "account");
        h_2.f(balance, "balance");
        this.account = account;
        this.balance = balance;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainAccountWithBalance)) {
            return false;
        }
        MainAccountWithBalance mainAccountWithBalance = (MainAccountWithBalance) obj;
        if (!h_2.a(this.account, mainAccountWithBalance.account)) {
            return false;
        }
        return h_2.a(this.balance, mainAccountWithBalance.balance);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: account hash 3 and balance hash 4 give 4 + 3*31 = 97.
        return this.balance.hashCode() + (this.account.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainAccountWithBalance(account=");
        sb.append(this.account);
        sb.append(", balance=");
        // The balance goes to r_2.e, whereas the other holders hand their list fields to r_2.f.
        return r_2.e(sb, this.balance, ')');
    }
}

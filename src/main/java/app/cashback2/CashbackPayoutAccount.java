/*
 * Immutable pair of a payout name and account string, with value equality over both fields and a
 * readable toString.
 */
package app.cashback2;

import androidx.activity.f_2;

import zu.h_2;

public final class CashbackPayoutAccount {
    public final String name;
    public final String account;

    public CashbackPayoutAccount() {
        this(0);
    }

    /**
     * The int argument is ignored, so the no-argument and int constructors both produce an account
     * with an empty name and an empty account.
     */
    public CashbackPayoutAccount(int i) {
        this("", "");
    }

    public CashbackPayoutAccount(String name, String account) {
        h_2.f(name, "name");
        h_2.f(account, "account");
        this.name = name;
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbackPayoutAccount)) {
            return false;
        }
        CashbackPayoutAccount cashbackPayoutAccount = (CashbackPayoutAccount) obj;
        if (!h_2.a(this.name, cashbackPayoutAccount.name)) {
            return false;
        }
        return h_2.a(this.account, cashbackPayoutAccount.account);
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and the account hash is added. The default account
        // ("", "") hashes to 0 * 31 + 0 = 0.
        return this.account.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CashbackPayoutAccount(name=");
        builder.append(this.name);
        builder.append(", account=");
        return f_2.h(builder, this.account, ')');
    }
}

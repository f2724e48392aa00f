/*
 * Value object pairing an account's display name and its number-with-balance text with the domain
 * account info; equality and hashing cover all three.
 */
package app.fenvedex;

import androidx.activity.q_2;

import fr.lordatix.domain.model.stet.StetAccountInfo;

import zu.h_2;

public final class StetAccount {
    public final StetAccountInfo accountInfo;
    public final String name;
    public final String numberWithBalance;

    public StetAccount(String name, String numberWithBalance, StetAccountInfo stetAccountInfo) {
        h_2.f(name, "name");
        h_2.f(numberWithBalance, "numberWithBalance");
        this.name = name;
        this.numberWithBalance = numberWithBalance;
        // accountInfo is not checked here, but hashCode calls accountInfo.hashCode(), so hashing
        // needs it to be non-null.
        this.accountInfo = stetAccountInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StetAccount)) {
            return false;
        }
        StetAccount stetAccount = (StetAccount) obj;
        return h_2.a(this.name, stetAccount.name) && h_2.a(this.numberWithBalance, stetAccount.numberWithBalance) && h_2.a(this.accountInfo, stetAccount.accountInfo);
    }

    public final int hashCode() {
        return this.accountInfo.hashCode() + q_2.d(this.numberWithBalance, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        // The account info is printed under the label domainObject.
        return "StetAccount(name=" + this.name + ", numberWithBalance=" + this.numberWithBalance + ", domainObject=" + this.accountInfo + ")";
    }
}

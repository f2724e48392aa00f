/*
 * Request body for fetching one account's details. Gson writes the two fields under the keys in
 * their SerializedName annotations, and equals, hashCode and toString all use both fields.
 */
package app.account;

import androidx.activity.q_2;

import com.google.gson.annotations.SerializedName;

import zu.h_2;

public final class AccountDetailsRequest {
    @SerializedName("accountId")
    private final String accountId;

    @SerializedName("prefetchLastTransactions")
    private final boolean prefetchLastTransactions;

    public AccountDetailsRequest(String accountId) {
        h_2.f(accountId, "accountId");
        this.accountId = accountId;
        // The only constructor fixes the flag to true, so two requests built here differ only
        // through the accountId comparison in equals.
        this.prefetchLastTransactions = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountDetailsRequest)) {
            return false;
        }
        AccountDetailsRequest accountDetailsRequest = (AccountDetailsRequest) other;
        if (!h_2.a(this.accountId, accountDetailsRequest.accountId)) {
            return false;
        }
        return this.prefetchLastTransactions == accountDetailsRequest.prefetchLastTransactions;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times accountId.hashCode() plus 1 when the flag is set or 0 when it is
        // clear; an id hashing to 10 with the flag set gives 311.
        int hashCode = this.accountId.hashCode() * 31;
        boolean prefetch = this.prefetchLastTransactions;
        int prefetchHash = prefetch ? 1 : 0;
        if (prefetch) {
            prefetchHash = 1;
        }
        return hashCode + prefetchHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountDetailsRequest(accountId=");
        sb.append(this.accountId);
        sb.append(", prefetchLastTransactions=");
        return q_2.m(sb, this.prefetchLastTransactions, ')');
    }
}

/*
 * Wraps the list of accounts decoded by Gson, with equals, hashCode and toString all based on that
 * one list.
 */
package api.dto;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class VoucherPurchasePrepareResponse {


    public final List<VoucherAccountInfo2> getAccounts() {
        return this.accounts;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof VoucherPurchasePrepareResponse) && zu.h_2.a(this.accounts, ((VoucherPurchasePrepareResponse) obj).accounts));
    }

    @Override
    public final int hashCode() {
        // Follows the List hashCode contract, so an empty list hashes to 1 and element order
        // matters; accounts must be non-null.
        return this.accounts.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.r_2.f(new StringBuilder("VoucherPurchasePrepareResponse(accounts="), this.accounts, ')');
    }

    @SerializedName(value = "accounts")
    private List<VoucherAccountInfo2> accounts;

}

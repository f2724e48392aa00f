/*
 * Holds a cashback summary that Gson reads from JSON: a list of AggregatedCashbacksResponse
 * entries and one CashbackBalanceResponse. Both are exposed through getters only, so their values
 * come from deserialization. equals, hashCode and toString all work over the two fields in
 * declaration order.
 */
package api.dto;

import java.util.List;

public final class CashbackList {
    /**
     * The annotation, not the field name, fixes the JSON key that Gson reads into this field.
     */
    @com.google.gson.annotations.SerializedName("aggregatedCashbacks")
    private List<AggregatedCashbacksResponse> aggregatedCashbacks;
    @com.google.gson.annotations.SerializedName("cashbackBalance")
    private CashbackBalanceResponse cashbackBalance;

    public final List<AggregatedCashbacksResponse> getAggregatedCashbacks() {
        return this.aggregatedCashbacks;
    }

    public final CashbackBalanceResponse getCashbackBalance() {
        return this.cashbackBalance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackList)) {
            return false;
        }

        final CashbackList castedOther = (CashbackList) other;
        // The list is compared before the balance, and the method returns false at the first
        // mismatch. The instanceof check above already rejects null.
        if (!zu.h_2.a(this.aggregatedCashbacks, castedOther.aggregatedCashbacks)) {
            return false;
        }
        if (!zu.h_2.a(this.cashbackBalance, castedOther.cashbackBalance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null list or a null balance throws
        // NullPointerException. For a list hash of 2 and a balance hash of 5, the result is 2*31+5
        // = 67.
        final int hashCode = this.aggregatedCashbacks.hashCode() * 31;
        return this.cashbackBalance.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The printed label is GetCashbacksListApiResponse, not the class name.
        final StringBuilder stringBuilder = new StringBuilder("GetCashbacksListApiResponse(aggregatedCashbacks=");
        stringBuilder.append(this.aggregatedCashbacks);
        stringBuilder.append(", cashbackBalance=");
        stringBuilder.append(this.cashbackBalance);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}

/*
 * Value holder with final fields for a list of AggregatedCashbacks, three BigDecimal totals and an
 * int payout threshold; equals, hashCode and toString cover all five fields. equals and hashCode
 * walk the fields in the same order as the constructor parameters, from the aggregated list to the
 * threshold.
 */
package cashback.model;

import androidx.activity.f_2;
import androidx.activity.result.d_2;

import zu.h_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Cashback history with totals and the payout threshold. It holds the same totals as
 * LorbeVioBalance plus the aggregated list, which is not passed to h_2.f.
 */
public final class CashbacksInfo {
    public final List<AggregatedCashbacks> aggregatedCashbacks;
    public final int payoutThreshold;
    public final BigDecimal totalCashbacks;
    public final BigDecimal totalPaidInCashbacksAmount;
    public final BigDecimal totalPendingCashbacksAmount;

    /**
     * The three totals go to h_2.f in parameter order before any field is assigned.
     * payoutThreshold is a primitive int and cannot be null.
     */
    public CashbacksInfo(List aggregatedCashbacks, BigDecimal totalPaidInCashbacksAmount, BigDecimal totalPendingCashbacksAmount, BigDecimal totalCashbacks, int payoutThreshold) {
        h_2.f(totalPaidInCashbacksAmount, "totalPaidInCashbacksAmount");
        h_2.f(totalPendingCashbacksAmount, "totalPendingCashbacksAmount");
        h_2.f(totalCashbacks, "totalCashbacks");
        this.aggregatedCashbacks = aggregatedCashbacks;
        this.totalPaidInCashbacksAmount = totalPaidInCashbacksAmount;
        this.totalPendingCashbacksAmount = totalPendingCashbacksAmount;
        this.totalCashbacks = totalCashbacks;
        this.payoutThreshold = payoutThreshold;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbacksInfo)) {
            return false;
        }
        CashbacksInfo cashbacksInfo = (CashbacksInfo) obj;
        if (!h_2.a(this.aggregatedCashbacks, cashbacksInfo.aggregatedCashbacks)) {
            return false;
        }
        if (!h_2.a(this.totalPaidInCashbacksAmount, cashbacksInfo.totalPaidInCashbacksAmount)) {
            return false;
        }
        if (!h_2.a(this.totalPendingCashbacksAmount, cashbacksInfo.totalPendingCashbacksAmount)) {
            return false;
        }
        // Once the list and two totals match, the result rests on totalCashbacks and then on an
        // exact int comparison of payoutThreshold. Any BigDecimal mismatch returns false before
        // the threshold is looked at.
        if (h_2.a(this.totalCashbacks, cashbacksInfo.totalCashbacks)) {
            return this.payoutThreshold == cashbacksInfo.payoutThreshold;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // aggregatedCashbacks.hashCode() is called directly, so the list must be non-null here.
        // Integer.hashCode of the threshold equals its own value; for example, a threshold of 100
        // adds exactly 100 to the final sum.
        return Integer.hashCode(this.payoutThreshold) + f_2.d(this.totalCashbacks, f_2.d(this.totalPendingCashbacksAmount, f_2.d(this.totalPaidInCashbacksAmount, this.aggregatedCashbacks.hashCode() * 31, 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The threshold is the last value and is passed with ')' to d_2.h, together with the
        // builder that already holds the earlier fields.
        return d_2.h(new StringBuilder("CashbacksInfo(aggregatedCashbacks=").append(this.aggregatedCashbacks)
                .append(", totalPaidInCashbacksAmount=").append(this.totalPaidInCashbacksAmount)
                .append(", totalPendingCashbacksAmount=").append(this.totalPendingCashbacksAmount)
                .append(", totalCashbacks=").append(this.totalCashbacks)
                .append(", payoutThreshold="), this.payoutThreshold, ')');
    }
}

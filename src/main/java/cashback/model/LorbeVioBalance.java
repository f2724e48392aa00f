/*
 * Value holder with final fields for three BigDecimal cashback totals (paid in, pending, overall)
 * and an int payout threshold, with value equality over all four. It carries the same four fields,
 * in the same order, as CashbacksInfo without its aggregated list.
 */
package cashback.model;

import androidx.activity.f_2;
import androidx.activity.result.d_2;

import zu.h_2;

import java.math.BigDecimal;

public final class LorbeVioBalance {
    public final int payoutThreshold;
    public final BigDecimal totalCashbacks;
    public final BigDecimal totalPaidInCashbacksAmount;
    public final BigDecimal totalPendingCashbacksAmount;

    /**
     * The three totals go to h_2.f in parameter order before any assignment. The int threshold
     * needs no such call.
     */
    public LorbeVioBalance(BigDecimal totalPaidInCashbacksAmount, BigDecimal totalPendingCashbacksAmount, BigDecimal totalCashbacks, int payoutThreshold) {
        h_2.f(totalPaidInCashbacksAmount, "totalPaidInCashbacksAmount");
        h_2.f(totalPendingCashbacksAmount, "totalPendingCashbacksAmount");
        h_2.f(totalCashbacks, "totalCashbacks");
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
        if (!(obj instanceof LorbeVioBalance)) {
            return false;
        }
        LorbeVioBalance lorbeVioBalance = (LorbeVioBalance) obj;
        // The BigDecimal totals are compared first, in declaration order. The int threshold is
        // compared last, only after all three totals match.
        if (!h_2.a(this.totalPaidInCashbacksAmount, lorbeVioBalance.totalPaidInCashbacksAmount)) {
            return false;
        }
        if (!h_2.a(this.totalPendingCashbacksAmount, lorbeVioBalance.totalPendingCashbacksAmount)) {
            return false;
        }
        if (h_2.a(this.totalCashbacks, lorbeVioBalance.totalCashbacks)) {
            return this.payoutThreshold == lorbeVioBalance.payoutThreshold;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: with a threshold of 50, Integer.hashCode adds exactly 50 to the value f_2.d
        // builds from the totals, starting from totalPaidInCashbacksAmount.hashCode() * 31.
        return Integer.hashCode(this.payoutThreshold) + f_2.d(this.totalCashbacks, f_2.d(this.totalPendingCashbacksAmount, this.totalPaidInCashbacksAmount.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return d_2.h(new StringBuilder("LorbeVioBalance(totalPaidInCashbacksAmount=").append(this.totalPaidInCashbacksAmount)
                .append(", totalPendingCashbacksAmount=").append(this.totalPendingCashbacksAmount)
                .append(", totalCashbacks=").append(this.totalCashbacks)
                .append(", payoutThreshold="), this.payoutThreshold, ')');
    }
}

/*
 * Reports cashback totals as three BigDecimal amounts plus an integer payoutThreshold, filled by
 * Gson from a reply. Equality compares all four values, and the hash mixes them in the order paid,
 * pending, total, threshold.
 */
package api.dto;

import androidx.activity.f_2;
import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CashbackBalanceResponse {

    /**
     * Primitive, so it reads as 0 when the reply omits it.
     */
    @SerializedName("payoutThreshold")
    private int payoutThreshold;

    @SerializedName("totalCashbacks")
    private BigDecimal totalCashbacks;

    @SerializedName("totalPaidInCashbacksAmount")
    private BigDecimal totalPaidInCashbacksAmount;

    @SerializedName("totalPendingCashbacksAmount")
    private BigDecimal totalPendingCashbacksAmount;

    public final int getPayoutThreshold() {
        return this.payoutThreshold;
    }

    public final BigDecimal getTotalCashbacks() {
        return this.totalCashbacks;
    }

    public final BigDecimal getTotalPaidInCashbacksAmount() {
        return this.totalPaidInCashbacksAmount;
    }

    public final BigDecimal getTotalPendingCashbacksAmount() {
        return this.totalPendingCashbacksAmount;
    }

    /**
     * Amounts go through BigDecimal.equals, which also compares scale, so 5.0 and 5.00 count as
     * different values here.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackBalanceResponse)) {
            return false;
        }
        CashbackBalanceResponse cashbackBalanceResponse = (CashbackBalanceResponse) other;
        if (!Intrinsics.areEqual(this.totalPaidInCashbacksAmount, cashbackBalanceResponse.totalPaidInCashbacksAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPendingCashbacksAmount, cashbackBalanceResponse.totalPendingCashbacksAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCashbacks, cashbackBalanceResponse.totalCashbacks)) {
            return false;
        }
        if (this.payoutThreshold == cashbackBalanceResponse.payoutThreshold) {
            return true;
        }
        return false;
    }

    /**
     * Begins with the totalPaidInCashbacksAmount hash times 31, passes pending and then total
     * through f_2.d with 31, and adds payoutThreshold unchanged, since Integer.hashCode(50) is 50.
     * The paid amount is dereferenced directly and must be non-null.
     */
    public int hashCode() {
        return Integer.hashCode(this.payoutThreshold) + f_2.d(this.totalCashbacks, f_2.d(this.totalPendingCashbacksAmount, this.totalPaidInCashbacksAmount.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "CashbackBalanceResponse(totalPaidInCashbacksAmount=" + this.totalPaidInCashbacksAmount + ", totalPendingCashbacksAmount=" + this.totalPendingCashbacksAmount + ", totalCashbacks=" + this.totalCashbacks + ", payoutThreshold=" + this.payoutThreshold + ')';
    }
}

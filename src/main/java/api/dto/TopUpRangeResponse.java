/*
 * Describes top-up limits, all read by Gson: per-operation minimum and maximum amounts, a daily
 * amount cap, a daily operation count and the currency. Equality and hashing cover the five values
 * in the order min, max, currency, daily amount, daily count.
 */
package api.dto;

import androidx.activity.f_2;
import java.math.BigDecimal;
import java.util.Currency;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpRangeResponse {

    /**
     * Gson builds this from a currency code string in the reply.
     */
    @SerializedName("currency")
    private Currency currency;

    @SerializedName("maxAmount")
    private BigDecimal maxAmount;

    @SerializedName("maxDailyAmount")
    private BigDecimal maxDailyAmount;

    /**
     * The JSON key and the getter both use maxDailyOperNumber, while toString prints the field
     * name maxDailyOperationsNumber. As a primitive it is 0 when absent.
     */
    @SerializedName("maxDailyOperNumber")
    private int maxDailyOperationsNumber;

    @SerializedName("minAmount")
    private BigDecimal minAmount;

    public final Currency getCurrency() {
        return this.currency;
    }

    public final BigDecimal getMaxAmount() {
        return this.maxAmount;
    }

    public final BigDecimal getMaxDailyAmount() {
        return this.maxDailyAmount;
    }

    public final int getMaxDailyOperNumber() {
        return this.maxDailyOperationsNumber;
    }

    public final BigDecimal getMinAmount() {
        return this.minAmount;
    }

    /**
     * BigDecimal.equals compares scale as well as value, so limits of 10.0 and 10.00 are not equal
     * here.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopUpRangeResponse)) {
            return false;
        }
        TopUpRangeResponse topUpRangeResponse = (TopUpRangeResponse) other;
        if (!Intrinsics.areEqual(this.minAmount, topUpRangeResponse.minAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAmount, topUpRangeResponse.maxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, topUpRangeResponse.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDailyAmount, topUpRangeResponse.maxDailyAmount)) {
            return false;
        }
        if (this.maxDailyOperationsNumber == topUpRangeResponse.maxDailyOperationsNumber) {
            return true;
        }
        return false;
    }

    /**
     * minAmount hash times 31 feeds f_2.d with maxAmount. The currency hash is added, and that sum
     * times 31 feeds f_2.d with maxDailyAmount. The daily count is then added as is. minAmount and
     * currency are dereferenced directly and must be non-null.
     */
    public int hashCode() {
        return Integer.hashCode(this.maxDailyOperationsNumber) + f_2.d(this.maxDailyAmount, (this.currency.hashCode() + f_2.d(this.maxAmount, this.minAmount.hashCode() * 31, 31)) * 31, 31);
    }

    public String toString() {
        return "TopUpRangeResponse(minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", currency=" + this.currency + ", maxDailyAmount=" + this.maxDailyAmount + ", maxDailyOperationsNumber=" + this.maxDailyOperationsNumber + ')';
    }
}

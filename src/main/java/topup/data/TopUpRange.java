/*
 * Immutable top-up limits: a minimum and maximum amount per operation, their currency, a daily
 * amount cap and a daily operation count. All five fields feed equals, hashCode and toString.
 */
package topup.data;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpRange {

    public final BigDecimal minAmount;
    public final BigDecimal maxAmount;
    public final Currency currency;
    public final BigDecimal maxDailyAmount;
    public final int maxDailyOperationsNumber;

    public TopUpRange(
            BigDecimal minAmount,
            BigDecimal maxAmount,
            Currency currency,
            BigDecimal maxDailyAmount,
            int maxDailyOperationsNumber
    ) {
        // Only the reference fields are null-checked. Nothing relates minAmount to maxAmount or
        // requires any value to be positive.
        Intrinsics.checkNotNullParameter(minAmount, "minAmount");
        Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(maxDailyAmount, "maxDailyAmount");
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.currency = currency;
        this.maxDailyAmount = maxDailyAmount;
        this.maxDailyOperationsNumber = maxDailyOperationsNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopUpRange)) {
            return false;
        }

        TopUpRange that = (TopUpRange) other;

        // Intrinsics.areEqual relies on BigDecimal.equals, which also compares scale, so 10.0 and
        // 10.00 count as different limits here.
        if (!Intrinsics.areEqual(minAmount, that.minAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxAmount, that.maxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, that.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxDailyAmount, that.maxDailyAmount)) {
            return false;
        }
        return maxDailyOperationsNumber == that.maxDailyOperationsNumber;
    }

    @Override
    public int hashCode() {
        // BigDecimal.hashCode also depends on scale, which keeps hashCode consistent with equals.
        int result = minAmount.hashCode();
        result = 31 * result + maxAmount.hashCode();
        result = 31 * result + currency.hashCode();
        result = 31 * result + maxDailyAmount.hashCode();
        // Integer.hashCode returns the int itself, so a limit of 5 operations adds exactly 5 in
        // the last fold step.
        result = 31 * result + Integer.hashCode(maxDailyOperationsNumber);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "TopUpRange(minAmount=" + minAmount + ", maxAmount=" + maxAmount + ", currency=" + currency + ", maxDailyAmount=" + maxDailyAmount + ", maxDailyOperationsNumber=" + maxDailyOperationsNumber + ')';
    }
}

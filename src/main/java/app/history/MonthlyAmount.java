/*
 * Immutable pairing of an amount with the month it belongs to; the constructor takes the amount
 * first.
 */
package app.history;

import java.math.BigDecimal;

import org.joda.time.YearMonth;

public final class MonthlyAmount {
    public final BigDecimal amount;
    public final YearMonth month;

    public MonthlyAmount(BigDecimal bigDecimal, YearMonth yearMonth) {
        this.amount = bigDecimal;
        this.month = yearMonth;
    }
}

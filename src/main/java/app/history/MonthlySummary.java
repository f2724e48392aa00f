/*
 * Immutable income and expense totals for one month. The constructor takes income first, then
 * expenses, then the month.
 */
package app.history;

import java.math.BigDecimal;

import org.joda.time.YearMonth;

public final class MonthlySummary {
    public final BigDecimal expenses;
    public final YearMonth month;
    public final BigDecimal income;

    public MonthlySummary(BigDecimal bigDecimal, BigDecimal bigDecimal2, YearMonth yearMonth) {
        this.income = bigDecimal;
        this.expenses = bigDecimal2;
        this.month = yearMonth;
    }
}

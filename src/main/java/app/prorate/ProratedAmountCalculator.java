/*
 * Divides an amount by the days of a month to give a daily figure, rounded to two decimals with
 * AmountFormatter's rounding mode. For the current month, as the injected provider reports it, the
 * divisor is today's day of month instead of the month's length.
 */
package app.prorate;

import app.helpers.AmountFormatter;
import app.helpers.NowDateProvider;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.YearMonth;
import org.joda.time.base.BaseDateTime;

public final class ProratedAmountCalculator {
    public final NowDateProvider chronology;

    public ProratedAmountCalculator(NowDateProvider nowDateProvider) {
        this.chronology = nowDateProvider;
    }

    public final BigDecimal prorate(YearMonth yearMonth, BigDecimal amount) {
        int[] yearAndMonth = yearMonth.getValues();
        // Day 1 of the month at midnight in the default time zone, so the maximum day of month is
        // the month's length, such as 28 or 29 for February.
        DateTime firstDay = new DateTime(yearAndMonth[0], yearAndMonth[1], 1, 0, 0, 0);
        DateTime.Property dayOfMonth = firstDay.dayOfMonth();
        // Whole month length, or only the days elapsed so far for the current month
        int days = dayOfMonth.getMaximumValue();
        if (chronology.currentYearMonth().isEqual(yearMonth)) {
            BaseDateTime now = chronology.now();
            days = now.getDayOfMonth();
        }
        BigDecimal daysInMonth = new BigDecimal(days);
        // Example: 310.00 for a past 31-day month gives 10.00; on day 5 of the current month,
        // 50.00 gives 10.00. A zero divisor returns amount unchanged.
        return daysInMonth.compareTo(BigDecimal.ZERO) > 0 ? amount.divide(daysInMonth, 2, AmountFormatter.ROUNDING_MODE) : amount;
    }
}

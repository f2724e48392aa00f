/*
 * Works out the month range behind each period choice and averages monthly figures over it.
 * periodMonth gives the first month of a slot's range and monthForSlot the last, both counted from
 * the provider's month captured at construction. periodMonth also sets useFilter, which both
 * averaging methods read, so it has to be called for the slot before averaging. Averages are
 * rounded to two decimals; when no month remains, the plain sum, zero, is returned instead.
 */
package app.welleren;

import app.segmentedbutton.DispatchingCallback;
import app.helpers.AmountFormatter;
import app.helpers.NowDateProvider;
import fr.lordatix.services.fenrera.MonthlyAggregatedValues;
import fr.lordatix.services.fenrera.MonthlyBalance;
import fr.lordatix.services.fenrera.MonthlyResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DurationFieldType;
import org.joda.time.YearMonth;

public final class MonthlyBalanceCalculator {
    public final NowDateProvider monthSource;
    /**
     * Fixed at construction, so every range stays tied to the month in which this object was
     * created.
     */
    public final YearMonth currentMonth;
    public final YearMonth startMonth;
    public final YearMonth endMonth;
    /**
     * Set as a side effect of periodMonth; when true, the averages keep only some of the months.
     */
    public boolean useFilter;

    public MonthlyBalanceCalculator(NowDateProvider monthSource) {
        this.monthSource = monthSource;
        YearMonth yearMonth = monthSource.currentYearMonth();
        this.currentMonth = yearMonth;
        // January and December of the previous year: the year field of current minus one year,
        // paired with months 1 and 12. If current is month 5 of year Y, start is (Y-1, 1) and end
        // is (Y-1, 12).
        this.startMonth = new YearMonth(yearMonth.withFieldAdded(DurationFieldType.years(), -1).getValues()[0], 1);
        this.endMonth = new YearMonth(yearMonth.withFieldAdded(DurationFieldType.years(), -1).getValues()[0], 12);
    }

    /**
     * Ranges per slot, with monthForSlot giving the end. Slot 0 is the last three months including
     * the current one, 1 the three months before it, 2 the last twelve months with filtering on,
     * and 3 the previous calendar year.
     */
    public final YearMonth periodMonth(int selectedSlot) {
        if (selectedSlot == 0) {
            useFilter = false;
            return this.currentMonth.minusMonths(2);
        } else if (selectedSlot == 1) {
            useFilter = false;
            return this.currentMonth.minusMonths(3);
        } else if (selectedSlot == 2) {
            useFilter = true;
            return this.currentMonth.minusMonths(11);
        } else if (selectedSlot != 3) {
            return this.currentMonth.minusMonths(2);
        } else {
            useFilter = false;
            return this.startMonth;
        }
    }

    public final YearMonth monthForSlot(int selectedSlot) {
        if (selectedSlot == 1) {
            return this.currentMonth.minusMonths(1);
        }
        // Slots 0 and 2, and any unknown slot, end at the current month.
        if (selectedSlot != 3) {
            return this.currentMonth;
        }
        return this.endMonth;
    }

    public final BigDecimal averageBalance(MonthlyResponse response) {
        List<MonthlyBalance> balances = response.getBalances();
        int size = balances.size();
        BigDecimal totalResults = new BigDecimal(0);
        // With the filter on, only balances accepted by the callback's test are averaged, and the
        // divisor becomes their count.
        if (useFilter) {
            DispatchingCallback dispatchingCallback = new DispatchingCallback(24, this);
            List<MonthlyBalance> matching = new ArrayList<>();
            for (MonthlyBalance balance : balances) {
                if (dispatchingCallback.test(balance)) {
                    matching.add(balance);
                }
            }
            balances = matching;
            size = balances.size();
        }
        for (int i = 0; i < size; i++) {
            MonthlyBalance value = balances.get(i);
            MonthlyBalance value2 = balances.get(i);
            // Each month adds both its expenses and its incomes. For example, (100 + 300) and (50
            // + 150) give 600, which divided over 2 months is 300.00.
            totalResults = totalResults.add(value.getExpensesAmount()).add(value2.getIncomesAmount());
        }
        BigDecimal totalMonth = new BigDecimal(size);
        // With no months, the zero sum is returned at its own scale, which avoids dividing by
        // zero.
        return totalMonth.compareTo(BigDecimal.ZERO) > 0 ? totalResults.divide(totalMonth, 2, AmountFormatter.ROUNDING_MODE) : totalResults;
    }

    public final BigDecimal averageAggregated(List<MonthlyAggregatedValues> data) {
        int size = data.size();
        if (this.useFilter) {
            // Only the months of the current year count, as for the balances.
            List<MonthlyAggregatedValues> matching = new ArrayList<>();
            for (MonthlyAggregatedValues values : data) {
                if (values.getMonth().getYear() == this.currentMonth.getYear()) {
                    matching.add(values);
                }
            }
            data = matching;
            size = data.size();
        }
        BigDecimal totalResults = new BigDecimal(0);
        // Example: kept amounts 10, 20 and 30 sum to 60, and 60 divided by 3 at two decimals gives
        // 20.00.
        for (int i = 0; i < size; i++) {
            totalResults = totalResults.add(data.get(i).getAmount());
        }
        BigDecimal totalMonth = BigDecimal.valueOf(size);
        return totalMonth.compareTo(BigDecimal.ZERO) > 0 ? totalResults.divide(totalMonth, 2, AmountFormatter.ROUNDING_MODE) : totalResults;
    }
}

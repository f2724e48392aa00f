/*
 * Turns the user's saved history filters into a SearchFilter and keeps that filter's period in
 * step with a TimeRange choice. The second constructor copies paging, selected products and
 * visibility flags, selects ALL_HISTORY and calls applyTimeRange once. applyTimeRange must be
 * called again after timeRange.selectedOption or its custom dates change. It writes the period
 * into searchFilter, clamps the start to earliestDate and copies the effective dates back into
 * timeRange. The injected clock supplies the current instant for every relative range.
 */
package fr.lordatix.activities.history;

import app.helpers.NowDateProvider;
import fr.lordatix.common.Constants;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.history.Product;
import fr.lordatix.services.history.SearchFilter;
import fr.lordatix.services.history.SearchFilterBuilder;
import fr.lordatix.services.history.UserSearchFilters;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.MutableDateTime;

public class HistoryFilter implements Serializable {
    private static final long serialVersionUID = 1L;

    public UserSearchFilters searchFilters;
    public SearchFilter searchFilter;
    public TimeRange timeRange;
    /**
     * Transient, so it is left out of the serialized form and is set only through a constructor.
     */
    public final transient NowDateProvider clock;

    /**
     * Leaves searchFilter and timeRange null, and applyTimeRange dereferences both.
     */
    public HistoryFilter(NowDateProvider clock) {
        this.clock = clock;
    }

    public HistoryFilter(final UserSearchFilters searchFilters, final Date earliestDate, final NowDateProvider clock) {
        this(clock);
        this.searchFilters = searchFilters;
        this.timeRange = new TimeRange(earliestDate);
        this.timeRange.selectedOption = TimeRange.TimeRangeOption.ALL_HISTORY;  //set ALL_HISTORY as default

        final List<Product> products = searchFilters.getProducts();

        final SearchFilterBuilder builder = SearchFilterBuilder.create();
        builder.setResultsPerPage(ServiceLocator.get(Constants.class).getTransactionsPerPage());

        // onlySelectedProducts
        final LinkedList productsIds = new LinkedList<>();
        // Only products marked selected are sent; when none are selected the id list is empty.
        for (final Product product : products) {
            if (product.isSelected()) {
                productsIds.add(product.getId());
            }
        }
        builder.setProductsIds(productsIds);

        final LinkedList productsTypesIds = new LinkedList<>();
        // Transaction type ids are always sent as an empty list.
        builder.setTransactionTypeIds(productsTypesIds);

        builder.setShowIrrelevantTransactions(searchFilters.getShowIrrelevantTransactions());
        builder.setShowSavingsAndInvestments(searchFilters.getShowSavingsAndInvestments());

        this.searchFilter = builder.build();

        this.applyTimeRange();
    }

    public final void applyTimeRange() {
        // The default branch serves CURR_MONTH: from the 1st at 00:00 up to the current instant,
        // in the clock's time zone.
        switch (this.timeRange.selectedOption) {
            default:
                final DateTime currentDateTime = this.clock.now();
                final MutableDateTime fromMonthBeginning = currentDateTime.toMutableDateTime();
                fromMonthBeginning.setDayOfMonth(1);
                fromMonthBeginning.setMillisOfDay(0);

                this.searchFilter.setPeriodFrom(fromMonthBeginning.toDate());
                this.searchFilter.setPeriodTo(currentDateTime.toDate());
                break;
            case PREV_MONTH:
                final DateTime now = this.clock.now();
                // minusMonths clamps the day to a shorter month, so from the 31st it lands on the
                // previous month's last day. Only the month and year matter, because the start is
                // reset to the 1st at 00:00 and the end to the month's last day at 23:59:59.999.
                final DateTime previousDateTime = now.minusMonths(1);
                final MutableDateTime fromPrevMonthBeginning = previousDateTime.toMutableDateTime();
                fromPrevMonthBeginning.setDayOfMonth(1);
                fromPrevMonthBeginning.setMillisOfDay(0);

                this.searchFilter.setPeriodFrom(fromPrevMonthBeginning.toDate());

                final DateTime.Property prevMonthDay = previousDateTime.dayOfMonth();
                final DateTime prevMonthLastDay = prevMonthDay.withMaximumValue();
                final DateTime toDate = prevMonthLastDay.millisOfDay().withMaximumValue();

                this.searchFilter.setPeriodTo(toDate.toDate());
                break;
            case CURR_YEAR:
                final DateTime yearToDateEnd = this.clock.now();
                final MutableDateTime fromYearBeginning = yearToDateEnd.toMutableDateTime();
                fromYearBeginning.setDayOfYear(1);
                fromYearBeginning.setMillisOfDay(0);

                this.searchFilter.setPeriodFrom(fromYearBeginning.toDate());
                this.searchFilter.setPeriodTo(yearToDateEnd.toDate());
                break;
            case PREV_YEAR:
                final DateTime nowDateTime = this.clock.now();
                final MutableDateTime fromPrevYearBeginning = nowDateTime.toMutableDateTime();
                // The start is 1 January of the previous year at 00:00. The end is built
                // separately as 31 December of that year at 23:59:59.999.
                fromPrevYearBeginning.addYears(-1);
                fromPrevYearBeginning.setDayOfYear(1);
                fromPrevYearBeginning.setMillisOfDay(0);

                this.searchFilter.setPeriodFrom(fromPrevYearBeginning.toDate());

                final int year = nowDateTime.getYear() - 1;
                // withYear clamps 29 February to the 28th, which has no effect here because the
                // month and day are replaced next.
                final DateTime prevYearSameDay = nowDateTime.withYear(year);
                final DateTime prevYearDecember = prevYearSameDay.withMonthOfYear(12);
                final DateTime.Property decemberDay = prevYearDecember.dayOfMonth();
                final DateTime prevYearLastDay = decemberDay.withMaximumValue();
                final DateTime toPrevYearEnd = prevYearLastDay.millisOfDay().withMaximumValue();

                this.searchFilter.setPeriodTo(toPrevYearEnd.toDate());
                break;
            case CUSTOM:
                // Custom ranges use the TimeRange dates as given, then are clamped below like the
                // others.
                this.searchFilter.setPeriodFrom(this.timeRange.fromDate);
                this.searchFilter.setPeriodTo(this.timeRange.toDate);
                break;
            case ALL_HISTORY:
                this.searchFilter.setPeriodFrom(this.timeRange.earliestDate);
                this.searchFilter.setPeriodTo(this.clock.now().toDate());
                break;
        }

        // Do not report events before the "earliestDate"
        Date from = this.searchFilter.getPeriodFrom();
        // For example, PREV_YEAR with an earliestDate in March of that year starts in March, not
        // January. The end date is never clamped.
        if (from.before(this.timeRange.earliestDate)) {
            from = this.timeRange.earliestDate;
        }

        this.searchFilter.setPeriodFrom(from);

        // Afterwards timeRange holds exactly the period set on searchFilter.
        this.timeRange.fromDate = this.searchFilter.getPeriodFrom();
        this.timeRange.toDate = this.searchFilter.getPeriodTo();
    }
}

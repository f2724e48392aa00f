package fr.lordatix.activities.history;

import fr.lordatix.R;

import java.io.Serializable;
import java.util.Date;

/**
 * This class represents time range object.
 */
public class TimeRange implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The available filter options.
     */
    public enum TimeRangeOption {
        /** The current month. */
        CURR_MONTH(R.string.currMonth),
        /** The previous month. */
        PREV_MONTH(R.string.prevMonth),
        /** The current year. */
        CURR_YEAR(R.string.currYear),
        /** The previous year. */
        PREV_YEAR(R.string.prevYear),
        /** The custom period. */
        CUSTOM(R.string.customTime),
        /** All history data. */
        ALL_HISTORY(R.string.allHistory);

        /** The string resource id. */
        private final int stringResId;

        /**
         * Constructor.
         *
         * @param stringResId
         *            The string resource id.
         */
        private TimeRangeOption(final int stringResId) {
            this.stringResId = stringResId;
        }

        /**
         * Getter method.
         *
         * @return The string resource id of the display text.
         */
        public final int getLabelResId() {
            return this.stringResId;
        }
    }

    /**
     * The selected filter option.
     */
    public TimeRange.TimeRangeOption selectedOption = TimeRange.TimeRangeOption.CURR_MONTH;

    /** The start date of the range. */
    public Date fromDate;

    /** The end date of the range. */
    public Date toDate;

    /** The earliest date. */
    public final Date earliestDate;

    /**
     * Constructor requiring at least the one provided date values.
     *
     * @param earliestDate
     *            The earliest date to set.
     */
    public TimeRange(final Date earliestDate) {
        // fromDate starts at earliestDate and toDate at construction time.
        // HistoryFilter.applyTimeRange overwrites both.
        this.earliestDate = earliestDate;
        this.fromDate = earliestDate;
        this.toDate = new Date();
    }
}

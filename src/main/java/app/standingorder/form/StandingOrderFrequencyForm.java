/*
 * Holds the observable repeat settings of a standing order (period list and selection, frequency
 * count, start and end dates, endless flag) and validates them into a ScheduleSpec. The setters
 * normalise input: a start before now becomes now, and an end that is too early falls back to a
 * month after the stored start, so the start must be set first. buildFrequency() clears both error
 * fields, fills at most one of them, and returns null when a value is rejected.
 */
package app.standingorder.form;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import java.util.Arrays;

import app.helpers.DateFormatter;
import app.helpers.NowDateProvider;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.services.standingorder.RepeatTypePeriod;
import fr.lordatix.services.standingorder.StandingOrderRepeatFor;

import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

import resources.StringProvider;

import app.state.ScheduleSpec;

import kotlin.jvm.internal.Intrinsics;

public final class StandingOrderFrequencyForm {
    /**
     * The view model applies this static default on every refresh. Its end date lies before the
     * cutoff that setEndDate checks, so loading it gives an end one month after the start.
     */
    public static final StandingOrderRepeatFor defaultRepeatFor;
    public final NowDateProvider nowDateProvider;
    public final StringProvider strings;
    public final ObservableBoolean showFrequency;
    public final ObservableArrayList<RepeatTypePeriod> repeatTypes;
    public final ItemBinding<RepeatTypePeriod> frequencyItems;
    public final ObservableString frequency;
    public final ObservableInt selectedPeriodIndex;
    public final ObservableString frequencyError;
    public final ObservableBoolean isFrequencyEnabled;
    public final ObservableString endDateError;
    public final ObservableBoolean isEndless;
    public final ObservableField<Date> startDate;
    public final ObservableField<Date> today;
    public final ObservableField<Date> endDate;
    public final ObservableField<Date> lastDayOfMonth;

    static {
        // Each entry's type equals its list position, so selectedPeriodIndex and getType() agree
        // for this list; position 4 is the last-day-of-month period.
        List list = Arrays.asList(new RepeatTypePeriod[]{new RepeatTypePeriod(0, "Jours"),
                new RepeatTypePeriod(1, "Semaine(s)"), new RepeatTypePeriod(2, "Mois"),
                new RepeatTypePeriod(3, "An(s)"), new RepeatTypePeriod(4, "Derniers jour du mois")});
        Date defaultStartDate = DateFormatter.parseDate("2018-10-25");
        Intrinsics.checkNotNullExpressionValue(defaultStartDate, "parseDate(...)");
        Date defaultEndDate = DateFormatter.parseDate("1899-12-31");
        Intrinsics.checkNotNullExpressionValue(defaultEndDate, "parseDate(...)");
        defaultRepeatFor = new StandingOrderRepeatFor(1, list, 2, true, defaultStartDate, defaultEndDate, false, "");
    }

    public StandingOrderFrequencyForm(NowDateProvider nowDateProvider, StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(nowDateProvider, "nowDateProvider");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.nowDateProvider = nowDateProvider;
        this.strings = stringProvider;
        this.showFrequency = new ObservableBoolean();
        this.repeatTypes = new ObservableArrayList<>();
        this.frequencyItems = ItemBinding.of(BR.item, R.layout.standing_order_frequency_item);
        this.frequency = new ObservableString();
        this.selectedPeriodIndex = new ObservableInt();
        this.frequencyError = new ObservableString();
        this.isFrequencyEnabled = new ObservableBoolean(true);
        this.endDateError = new ObservableString();
        this.isEndless = new ObservableBoolean();
        // Each date field starts at the provider's current date, read separately for each field.
        this.startDate = new ObservableField(nowDateProvider.now().toDate());
        this.today = new ObservableField(nowDateProvider.now().toDate());
        this.endDate = new ObservableField(nowDateProvider.now().toDate());
        this.lastDayOfMonth = new ObservableField(nowDateProvider.now().toDate());
    }

    public final void setFrequency(String frequency) {
        Intrinsics.checkNotNullParameter(frequency, "counter");
        this.frequency.set(frequency);
    }

    public final void setRepeatTypes(List<RepeatTypePeriod> repeatTypePeriods) {
        Intrinsics.checkNotNullParameter(repeatTypePeriods, "repeatTypePeriod");
        // Clearing before adding replaces the list, so repeated refreshes do not duplicate
        // entries.
        this.repeatTypes.clear();
        this.repeatTypes.addAll(repeatTypePeriods);
    }

    public final void setSelectedPeriodIndex(int index) {
        this.selectedPeriodIndex.set(index);
    }

    public final void setStartDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "startDate");
        // today is refreshed on every call, and any start before the provider's current value is
        // replaced by that value.
        Date now = this.nowDateProvider.now().toDate();
        this.today.set(now);
        if (date.before(now)) {
            date = now;
        }
        this.startDate.set(date);
    }

    public final void setEndless(boolean isEndless2) {
        this.isEndless.set(isEndless2);
    }

    public final void setEndDate(Date endDate) {
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        ObservableField<Date> observableField = this.endDate;
        // An end equal to the start is kept, since before() is strict; startDate must already be
        // non-null here.
        boolean before = endDate.before(DateFormatter.parseDate("1900-01-01"));
        ObservableField<Date> startDateField = this.startDate;
        // Invalid end dates fall back to one month after the start date.
        if (before || endDate.before(startDateField.get())) {
            endDate = LocalDate.fromDateFields(startDateField.get()).plusMonths(1).toDate();
        }
        observableField.set(endDate);
    }

    public final ScheduleSpec buildFrequency() {
        // The count stays 0 for the last-day-of-month period, which needs no count.
        Integer valueOf = 0;
        int value;
        boolean success = true;
        this.frequencyError.set("");
        this.endDateError.set("");
        // Requires repeatTypes to hold an entry at the selected index; setRepeatTypes supplies it,
        // and an empty list throws here.
        RepeatTypePeriod selectedRepeatTypePeriod = this.repeatTypes.get(this.selectedPeriodIndex.get());
        if (selectedRepeatTypePeriod.getType() == 4) {
            // An endless order skips the end-date check and succeeds.
            if (!this.isEndless.get()) {
                Date start = this.startDate.get();
                Intrinsics.checkNotNull(start);
                Date end = this.endDate.get();
                Intrinsics.checkNotNull(end);
                // Last day of the start date's month.
                LocalDate startDay = LocalDate.fromDateFields(start);
                LocalDate lastDay = startDay.dayOfMonth().withMaximumValue();
                // Example: a start on day 15 of a 30-day month gives a last day of 30. An end on
                // day 20 of that month is earlier and sets the error, while an end on day 30 or
                // later passes.
                if (LocalDate.fromDateFields(end).compareTo(lastDay) < 0) {
                    this.endDateError.set(this.strings.getString(R.string.standing_order_date_dont_contain_end_of_month));
                    success = false;
                }
            }
        } else {
            String frequencyText = this.frequency.get();
            try {
                // parseInt throws NumberFormatException for null, empty or non-numeric text, which
                // is handled below as a missing value.
                value = Integer.parseInt(frequencyText);
                int minValue = 1;
                int maxValue = 99;
                // Type 0, the days period, accepts 7 to 360; every other type accepts 1 to 99,
                // with both bounds inclusive.
                if (selectedRepeatTypePeriod.getType() == 0) {
                    minValue = 7;
                    maxValue = 360;
                }
                if (minValue <= value && maxValue >= value) {
                    valueOf = value;
                    success = true;
                } else {
                    StringProvider stringProvider = this.strings;
                    int i = R.string.standing_order_frequency_not_in_range_error;
                    // Example: type 0 with frequency 5 is below 7, so the range error shows 7 and
                    // 360 and the method returns null.
                    this.frequencyError.set(stringProvider.getFormattedString(i, minValue, maxValue));
                    valueOf = value;
                    success = false;
                }
            } catch (NumberFormatException e2) {
                this.frequencyError.set(this.strings.getString(R.string.standing_order_frequency_missing_error));
                valueOf = 0;
                success = false;
            }
        }
        // Only a success yields a ScheduleSpec of count and type; callers get null on any
        // validation error.
        if (success) {
            return new ScheduleSpec(valueOf.intValue(), selectedRepeatTypePeriod.getType());
        }
        return null;
    }
}

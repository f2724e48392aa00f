package app.standingorder.form;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import chrono.PeriodField;

import java.util.Date;

import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps lastDayOfMonth one month after startDate and pushes endDate forward so it is never
 * earlier.
 */
public final class EndOfMonthCallback extends Observable.OnPropertyChangedCallback {
    public final StandingOrderFrequencyForm form;

    public EndOfMonthCallback(StandingOrderFrequencyForm standingOrderFrequencyForm) {
        this.form = standingOrderFrequencyForm;
    }

    @Override
    public void onPropertyChanged(int i, Observable sender) {
        StandingOrderFrequencyForm standingOrderFrequencyForm = this.form;
        ObservableField<Date> lastDayOfMonth = standingOrderFrequencyForm.lastDayOfMonth;
        // One month after the new start date.
        LocalDate date = LocalDate.fromDateFields(standingOrderFrequencyForm.startDate.mValue);
        PeriodField months = date.iChronology.months();
        long millis = date.iLocalMillis;
        // Adding a month clamps the day, so 31 January becomes the last day of February.
        // roundFloor on the day field drops the time of day.
        long newMillis = date.iChronology.dayOfMonth().roundFloor(months.add(1, millis));
        if (newMillis != millis) {
            date = new LocalDate(newMillis, date.iChronology);
        }
        lastDayOfMonth.set(date.toDate());
        ObservableField<Date> endDate = this.form.endDate;
        Date endDate2 = endDate.mValue;
        // endDate must already be set, or this check throws.
        Intrinsics.checkNotNull(endDate2);
        // An equal end date is left unchanged.
        if (endDate2.before(this.form.lastDayOfMonth.mValue)) {
            endDate.set(this.form.lastDayOfMonth.mValue);
        }
    }
}

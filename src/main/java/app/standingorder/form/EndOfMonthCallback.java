/*
 * Reacts to a change of the form's start date. It sets lastDayOfMonth to the start date plus one
 * month, then raises endDate to that value if endDate lies earlier, so the end stays at least a
 * month past the start.
 */
package app.standingorder.form;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;


import java.util.Date;

import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class EndOfMonthCallback extends Observable.OnPropertyChangedCallback {
    public final StandingOrderFrequencyForm form;

    public EndOfMonthCallback(StandingOrderFrequencyForm standingOrderFrequencyForm) {
        this.form = standingOrderFrequencyForm;
    }

    @Override
    public void onPropertyChanged(Observable sender, int i) {
        StandingOrderFrequencyForm standingOrderFrequencyForm = this.form;
        ObservableField<Date> lastDayOfMonth = standingOrderFrequencyForm.lastDayOfMonth;
        // One month after the new start date.
        LocalDate date = LocalDate.fromDateFields(standingOrderFrequencyForm.startDate.get());
        // Adding a month clamps the day, so 31 January becomes the last day of February.
        date = date.plusMonths(1);
        lastDayOfMonth.set(date.toDate());
        ObservableField<Date> endDate = this.form.endDate;
        Date endDate2 = endDate.get();
        Intrinsics.checkNotNull(endDate2);
        // Example: a start on day 10 and an end on day 20 of the same month give lastDayOfMonth on
        // day 10 of the next month, so the end moves there. An equal end is left alone.
        if (endDate2.before(this.form.lastDayOfMonth.get())) {
            endDate.set(this.form.lastDayOfMonth.get());
        }
    }
}

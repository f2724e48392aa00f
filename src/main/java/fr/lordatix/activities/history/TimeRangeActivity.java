/*
 * Shows two rows for the start and end of a TimeRange passed in as the screen's additional info.
 * Tapping the end row opens a date picker that writes the picked day back into that row and into
 * the range. Every call to finish sets RESULT_OK and places the range in AppState.pendingData.
 */
package fr.lordatix.activities.history;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import app.helpers.DateFormatter;

import app.history.ui.ClickDispatcher;

import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.widget.MSection;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

import section.TextDetailView;

import app.screen.BaseLayoutActivity;

public class TimeRangeActivity
        extends BaseLayoutActivity {

    /**
     * Read in onSetupContent; the end date's picker changes toDate in place, so finish hands back
     * the edited range.
     */
    public TimeRange timeRange;

    @Override
    public int getLayoutId() {
        return R.layout.nmb_history_subfilter_layout;
    }

    @Override
    public void finish() {

        // The result is RESULT_OK whenever the screen closes, whether or not a date changed.
        setResult(RESULT_OK);

        final AppState state = ServiceLocator.get(AppState.class);
        state.pendingData = timeRange;

        super.finish();
    }

    @Override
    public void onSetupContent(final Bundle savedInstanceState) {
        super.onSetupContent(savedInstanceState);
        // The additional info must be a TimeRange; its dates fill the two rows.
        timeRange = (TimeRange) getAdditionalInfo();

        MSection timeSection = (MSection) findViewById(R.id.timeSection);

        final String valueFrom = DateFormatter.formatDateTime(timeRange.fromDate);
        TextDetailView textDetailView = new TextDetailView(timeSection.getContext(), R.layout.legacy_mtextdetail_small_large);
        textDetailView.setLabel(R.string.history_filters_from);
        textDetailView.textLength = 0;
        textDetailView.showEmptyValue = false;
        textDetailView.defaultLayoutId = R.layout.legacy_mtextdetail_small_large;
        textDetailView.setValue(valueFrom);
        timeSection.addItemView(textDetailView);
        textDetailView.setOnClickListener(new ClickDispatcher(0, this, textDetailView));
        textDetailView.setNavigable(true);

        final String valueTo = DateFormatter.formatDateTime(timeRange.toDate);
        textDetailView = new TextDetailView(timeSection.getContext(), R.layout.legacy_mtextdetail_small_large);
        textDetailView.setLabel(R.string.history_filters_to);
        textDetailView.textLength = 0;
        textDetailView.showEmptyValue = false;
        textDetailView.defaultLayoutId = R.layout.legacy_mtextdetail_small_large;
        textDetailView.setValue(valueTo);
        timeSection.addItemView(textDetailView);
        // Kind 1 of DispatchClickListener opens the picker on timeRange.toDate and targets this
        // row.
        textDetailView.setOnClickListener(new DispatchClickListener(1, this, textDetailView));
        textDetailView.setNavigable(true);
    }

    public static class DatePickerFragment
            extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * The Date shown when the dialog opens and overwritten by onDateSet; it is the object
         * passed to setDate, not a copy.
         */
        public Date date;
        public TextDetailView targetItem;

        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {
            Calendar calendar;
            calendar = Calendar.getInstance();
            // Without a date the picker starts on today.
            if (this.date != null) {
                calendar.setTime(this.date);
            }
            return new DatePickerDialog(
                    requireActivity(),
                    this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setTargetItem(TextDetailView targetItem) {
            this.targetItem = targetItem;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months count from 0 and Joda months from 1: picking March gives month 2,
            // stored as 3. The time is midnight in the default zone.
            DateTime dateTemp = new DateTime(year, month + 1, day, 0, 0);

            // setTime keeps the same Date object, so whoever passed it to setDate, such as the
            // TimeRange, sees the new day.
            date.setTime(dateTemp.toDate().getTime());
            targetItem.setValue(DateFormatter.formatDateTime(date));
        }
    }
}

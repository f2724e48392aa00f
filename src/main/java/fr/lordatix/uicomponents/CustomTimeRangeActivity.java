/*
 * Lets the user pick a start date and an end date and returns them as a TimeRange result. Input
 * comes through getInputData either as a CustomTimeRangeData, carrying a title, a range and a
 * past-only flag, or as a bare TimeRange. The range is bound to two tappable rows, each opening a
 * DatePickerDialog whose bounds come from the other end of the range and the past-only flag.
 * Picked dates are written into timeRange and shown in their row, and both back and the up button
 * finish with timeRange as the result.
 */
package fr.lordatix.uicomponents;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import fr.lordatix.R;
import fr.lordatix.widget.MSection;
import fr.lordatix.widget.MTextDetail;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import dates.DateUtils;
import screens.ResultActivity;

public class CustomTimeRangeActivity extends ResultActivity {

    /**
     * Serializable so it can travel as input and as result data; either end may be null until
     * picked.
     */
    public static class TimeRange implements Serializable {
        
        private Date start;
        private Date end;

        public TimeRange() {
        }

        public Date getStart() {
            return start;
        }

        public Date getEnd() {
            return end;
        }

        public void setStart(Date start) {
            this.start = start;
        }

        public void setEnd(Date end) {
            this.end = end;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TimeRange timeRange = (TimeRange) o;

            // Null-safe on each end: two ranges are equal when their starts match, or are both
            // null, and their ends do the same.
            return (start != null ? start.equals(timeRange.start) : timeRange.start == null)
                    && (end != null ? end.equals(timeRange.end) : timeRange.end == null);

        }

        @Override
        public int hashCode() {
            // A null end hashes as 0, matching equals; with start null and an end hashing to 7,
            // the result is 31 * 0 + 7 = 7.
            int result = start != null ? start.hashCode() : 0;
            result = 31 * result + (end != null ? end.hashCode() : 0);
            return result;
        }
    }

    /**
     * Input wrapper: title sets the screen title, timeRange seeds the dates and restrictToPast
     * limits the pickers to dates up to now.
     */
    public static class CustomTimeRangeData implements Serializable {

        private String title;

        private TimeRange timeRange;
        private boolean restrictToPast;

        public CustomTimeRangeData() {
        }

        public String getTitle() {
            return title;
        }

        public TimeRange getTimeRange() {
            return timeRange;
        }

        public boolean isRestrictToPast() {
            return restrictToPast;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRestrictToPast(boolean restrictToPast) {
            this.restrictToPast = restrictToPast;
        }

        public void setTimeRange(TimeRange timeRange) {
            this.timeRange = timeRange;
        }
    }

    MTextDetail fromView;

    MTextDetail toView;

    protected TimeRange timeRange;

    /**
     * Defaults to true, so a bare TimeRange input keeps the pickers limited to the past.
     */
    private boolean restrictToPast = true;
    private String title;

    private void loadTimeRangeArguments() {
        Serializable extras = getInputData();
        // Input of any other type is ignored and behaves like no input.
        if (extras != null) {
            if(extras instanceof CustomTimeRangeData) {
                CustomTimeRangeData d = (CustomTimeRangeData) extras;
                timeRange = d.getTimeRange();
                title = d.getTitle();
                restrictToPast = d.isRestrictToPast();
            } else if (extras instanceof TimeRange) {
                timeRange = (TimeRange) extras;
            }
        }
        // Guarantees a non-null timeRange for bindViews and the pickers, even when a
        // CustomTimeRangeData carried none.
        if (timeRange == null) {
            timeRange = new TimeRange();
        }
        // A null title leaves the activity's existing title in place.
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);

        // The layout is set and the arguments loaded before bindViews, which looks up timeSection
        // and reads timeRange.
        setContentView(getLayoutId());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadTimeRangeArguments();
        bindViews();
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns the current range as the result, like back does, even when nothing was
            // picked.
            finishWithResult(timeRange);
            return true;
        }
        return super.handleOptionsItem(item);
    }

    public DatePickerDialog createStartDatePicker() {
        // The dialog always opens on today, not on the current start date.
        Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                onStartDateSet(year, month, day);
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(
                CustomTimeRangeActivity.this,
                mDateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        // A set end date caps the start so a picked start cannot fall after it; restrictToPast
        // caps the start at now only when no end is set.
        if (timeRange.getEnd() != null) {
            picker.setMaxDate(timeRange.getEnd().getTime());
        } else if (restrictToPast) {
            picker.setMaxDate(c.getTimeInMillis());
        }
        return dialog;
    }

    public DatePickerDialog createEndDatePicker() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                onEndDateSet(year, month, day);
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(
                CustomTimeRangeActivity.this,
                mDateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        // The start date is the lower bound; unlike in the start picker, restrictToPast applies
        // here whether or not the other end is set.
        if (timeRange.getStart() != null) {
            picker.setMinDate(timeRange.getStart().getTime());
        }

        if (restrictToPast) {
            picker.setMaxDate(DateUtils.now().getTime());
        }
        return dialog;
    }

    protected void updateDateText(Date date, boolean from) {
        String host = DateUtils.format(date);
        if (from) {
            fromView.setValue(host);
        } else {
            toView.setValue(host);
        }
    }

    /**
     * A subclass that overrides this must supply an MSection with id timeSection, which bindViews
     * looks up.
     */
    protected int getLayoutId() {
        return R.layout.nmb_history_subfilter_layout;
    }

    protected void bindViews() {
        MSection section = findViewById(R.id.timeSection);
        // Each row shows its formatted current date. Each tap builds a fresh picker, so its bounds
        // reflect the latest picks.
        fromView = (MTextDetail) section.addDetail(R.layout.legacy_mtextdetail_small_large, R.string.from, DateUtils.format(timeRange.start));
        fromView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createStartDatePicker().show();
            }
        });
        fromView.setNavigable(true);
        toView = (MTextDetail) section.addDetail(R.layout.legacy_mtextdetail_small_large, R.string.to, DateUtils.format(timeRange.end));
        toView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createEndDatePicker().show();
            }
        });
        toView.setNavigable(true);
    }

    public void onStartDateSet(int year, int month, int day) {
        // month arrives from DatePicker, which counts months from zero; timeRange is changed in
        // place and the row text is updated.
        Date date = DateUtils.toDate(year, month, day);
        timeRange.setStart(date);
        updateDateText(date, true);
    }

    public void onEndDateSet(int year, int month, int day) {
        Date date = DateUtils.toDate(year, month, day);
        timeRange.setEnd(date);
        updateDateText(date, false);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the range goes to finishWithResult in place of the default back
        // handling.
        finishWithResult(timeRange);
    }
}

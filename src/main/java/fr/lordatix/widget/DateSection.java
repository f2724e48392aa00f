/*
 * A date row that keeps its Date, shows it through DateUtils.format and opens a new
 * DatePickerDialog on each tap. A picked date goes through setValue before the optional listener
 * is called, so getDateValue inside the listener already returns it.
 */
package fr.lordatix.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import fr.lordatix.R;

import java.util.Calendar;
import java.util.Date;

import dates.DateUtils;

/**
 * A section row that shows a date; a tap opens a date picker on it. The picked date is the row's
 * value before the listener hears of it.
 */
public class DateSection extends MDetail {
    /**
     * Has no initializer because initViews sets it inside the superclass constructor. An
     * initializer would reset it to null before setValue uses it.
     */
    private TextView valueText;
    private Date value;
    private DatePickerDialog.OnDateSetListener dateSetListener;

    public DateSection(Context context, int labelId, Date value) {
        super(context, labelId);
        setValue(value);
        setOnClickListener(v -> showPicker());
    }

    @Override
    public int getLayoutId() {
        return R.layout.legacy_mtextdetail;
    }

    @Override
    protected void initViews() {
        valueText = (TextView) getValueView();
    }

    private void showPicker() {
        // With no value, the picker starts at the current day. Calendar months start at 0, as the
        // picker's do, so the month passes through unchanged.
        Calendar calendar = Calendar.getInstance();
        if (value != null) {
            calendar.setTime(value);
        }
        new DatePickerDialog(getContext(), (view, year, month, day) -> {
            setValue(DateUtils.toDate(year, month, day));
            if (dateSetListener != null) {
                dateSetListener.onDateSet(view, year, month, day);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setValue(Date value) {
        this.value = value;
        valueText.setText(value != null ? DateUtils.format(value) : "");
    }

    public Date getDateValue() {
        return value;
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }
}

/*
 * Shows a date picker dialog seeded with a Joda LocalDate and writes the chosen date back into the
 * same field. setSelectedDate must run before the dialog is created, because onCreateDialog reads
 * the date without a null check.
 */
package fr.lordatix.uicomponents;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    
    private LocalDate selectedDate;
    
    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int year = selectedDate.getYear();
        final int month = selectedDate.getMonthOfYear();
        final int day = selectedDate.getDayOfMonth();
        
        // DatePickerDialog counts months from 0, Joda from 1
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month - 1, day);
        // Sets the earliest selectable date to the current moment, so days before today cannot be
        // picked.
        dialog.getDatePicker().setMinDate(DateTime.now().getMillis());
        return dialog;
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Adds 1 back to the picker's zero-based month: picking March gives month 2, which is
        // stored as LocalDate month 3.
        selectedDate = new LocalDate(year, month + 1, day);
    }
    
}

/*
 * Bridges the platform date-set callback to a DateSelectionCallback. Year and day pass through
 * unchanged, and the month is converted from the picker's zero-based numbering to one-based.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import callbacks.DateSelectionCallback;

import fr.lordatix.cleanarch.features.documents.statements.StatementsFragment;
import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final DateSelectionCallback callback;

    public DatePickerListener(DateSelectionCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int kind = this.kind;
        DateSelectionCallback callback = this.callback;

        // Both branches do the same thing, so any kind value, 0 or otherwise, produces the same
        // callback.
        switch (kind) {
            case 0:
                // reads the fragment's static field; the value is not used
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // The picker's month runs from 0 to 11, so the third month arrives as 2 and is
                // passed on as 3.
                callback.onDateSelected(year, month + 1, dayOfMonth);
                break;
            default:
                // reads the fragment's static field; the value is not used
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.onDateSelected(year, month + 1, dayOfMonth);
                break;
        }
    }
}

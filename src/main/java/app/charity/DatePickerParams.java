/*
 * Immutable pair of a lower bound in milliseconds, minMillis, and a non-null DateTime. Two
 * instances are equal only when both parts match, and hashCode and toString use both.
 */
package app.charity;

import org.joda.time.DateTime;

import zu.h_2;

public final class DatePickerParams {
    public final long minMillis;
    public final DateTime date;

    public DatePickerParams(long minMillis, DateTime date) {
        h_2.f(date, "date");
        this.minMillis = minMillis;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatePickerParams)) {
            return false;
        }
        DatePickerParams datePickerParams = (DatePickerParams) obj;
        return this.minMillis == datePickerParams.minMillis && h_2.a(this.date, datePickerParams.date);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit minMillis into an int, which is multiplied by 31 and
        // added to the date's hash.
        return this.date.hashCode() + (Long.hashCode(this.minMillis) * 31);
    }

    @Override
    public final String toString() {
        return "DatePickerParams(minMillis=" + this.minMillis + ", date=" + this.date + ")";
    }
}

/*
 * Value holding the selectable range as millisecond bounds together with the chosen date, compared
 * field by field.
 */
package app.datepicker;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerParams {
    public final long minMillis;
    public final long maxMillis;
    public final DateTime date;

    public DatePickerParams(long minMillis, long maxMillis, DateTime date) {
        this.minMillis = minMillis;
        this.maxMillis = maxMillis;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DatePickerParams)) return false;
        DatePickerParams that = (DatePickerParams) o;
        if (minMillis != that.minMillis) return false;
        if (maxMillis != that.maxMillis) return false;
        // areEqual treats two null dates as equal.
        if (!Intrinsics.areEqual(date, that.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both bounds and the date with multiplier 31. The date is dereferenced here, so
        // hashing expects a non-null date.
        int result = Long.hashCode(minMillis);
        result = 31 * result + Long.hashCode(maxMillis);
        result = 31 * result + date.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as DatePickerParams(minMillis=0, maxMillis=1000, date=...), with the
        // date in Joda's ISO text form.
        return "DatePickerParams(minMillis=" + minMillis + ", maxMillis=" + maxMillis + ", date=" + date + ")";
    }
}

package dates;

import app.helpers.DateFormatter;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Date helpers in the bank's time zone (Europe/Paris), handing on to DateFormatter.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static DateTimeZone getTimeZone() {
        return DateFormatter.getParisTimeZone();
    }

    public static Date now() {
        return new Date();
    }

    /** Formats the day as dd/MM/yyyy; a null date gives "". */
    public static String format(Date date) {
        return DateFormatter.formatDateTime(date);
    }

    /** Midnight of the given day; month is zero-based, as a DatePicker gives it. */
    public static Date toDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(getTimeZone().toTimeZone());
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    public static long toMillis(DateTime dateTime) {
        return dateTime.getMillis();
    }
}

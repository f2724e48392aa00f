/*
 * Date helpers tied to the Europe/Paris zone. getParisTimeZone resolves that zone once and caches
 * it in a static field. startOfDay, formatDateTime and the DefaultClock class all read that cache.
 * parseDate does not use the Paris zone; it parses with the device's default zone.
 */
package app.helpers;

import androidx.annotation.Nullable;

import fr.lordatix.core.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Shared date formatting utility.
 */
public final class DateFormatter {
    /**
     * Null until the first getParisTimeZone call, which fills it. Every later caller gets the same
     * instance.
     */
    public static DateTimeZone timeZone;
    /**
     * Matches a 1–2 digit day, a 1–2 digit month and a 2- or 4-digit year joined by hyphens. For
     * example, "5-3-2024" and "05-03-24" match, but "2024-03-05" does not.
     */
    public static final Pattern DATE_PATTERN_REGEX = Pattern.compile("^\\d{1,2}-\\d{1,2}-(\\d{2}){1,2}$");
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("dd/MM/yyyy' 'HH':'mm");
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("dd/MM/yyyy");

    /** Returns the start of day (00:00:00.000) for the given date in the Paris timezone. */
    public static Date startOfDay(Date date) {
        // The calendar uses the Paris zone, so midnight is Paris midnight, whatever the device's
        // own zone is.
        Calendar calendar = Calendar.getInstance(getParisTimeZone().toTimeZone());
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static DateTimeZone getParisTimeZone() {
        if (timeZone == null) {
            try {
                timeZone = DateTimeZone.forID("Europe/Paris");
            } catch (Exception e) {
                zy.a_2.a.b(e.getMessage());
                // If the zone ID cannot be resolved, a fixed GMT+1 offset is used and cached
                // instead. That offset does not move for summer time.
                timeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+1"));
            }

        }

        return timeZone;
    }

    /** Parses a date string in yyyy-MM-dd or dd-MM-yyyy format. */
    @Nullable
    public static Date parseDate(String text) {
        if (Utils.isEmpty(text)) {
            return null;
        }

        Matcher matcher = DATE_PATTERN_REGEX.matcher(text);
        // Text that matches the regex is parsed day-first, and anything else is tried as
        // year-first. SimpleDateFormat is lenient by default and uses the device's default time
        // zone, so the result is device-local midnight.
        SimpleDateFormat format = new SimpleDateFormat(matcher.matches() ? "dd-MM-yyyy" : "yyyy-MM-dd");
        try {
            return format.parse(text.toString());
        } catch (ParseException ignored) {
            // Text that fits neither pattern returns null, the same result as empty input.
            return null;
        }
    }

    /** Formats a Date to a dd/MM/yyyy string in the Paris timezone. */
    public static String formatDateTime(Date date) {
        if (date == null) {
            return "";
        }
        DateTime dateTime = new DateTime(date, getParisTimeZone());
        // Prints only the day, month and year, in Paris local time.
        return DATE_FORMATTER.print(dateTime);
    }
}

/*
 * Formats a Joda DateTime as a two-digit day, a two-digit month and a four-digit year, separated
 * by slashes, in the DateTime's own zone.
 */
package app.datepicker;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatKt {

    /**
     * Joda formatters are immutable, so one shared instance serves every call.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("dd/MM/yyyy");

    public static final String formatDate(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        String result = DATE_FORMATTER.print(dateTime);
        Intrinsics.checkNotNull(result);
        return result;
    }
}

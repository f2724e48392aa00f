/*
 * Gives the current date-time and the current year-month, so callers can get the time through an
 * interface, with DefaultClock as one implementation.
 */
package app.helpers;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;
import org.joda.time.YearMonth;

public interface NowDateProvider {
    @NonNull DateTime now();
    @NonNull YearMonth currentYearMonth();
}

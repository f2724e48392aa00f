/*
 * Provides the current moment and the current year-month in the Paris zone through
 * NowDateProvider. Both methods read the clock through Joda's DateTimeUtils, so a fixed clock set
 * there also fixes their results.
 */
package app.helpers;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.YearMonth;
import org.joda.time.chrono.ISOChronology;


public final class DefaultClock implements NowDateProvider {

    @NonNull
    public final DateTimeZone zone;

    public DefaultClock() {
        // Captured once at construction and used by currentYearMonth. now() re-reads the shared
        // cache instead, but both come from the same cached zone.
        DateTimeZone zone = DateFormatter.getParisTimeZone();
        this.zone = zone;
    }

    @Override
    @NonNull
    public DateTime now() {
        DateTimeZone zone = DateFormatter.getParisTimeZone();
        long timeMillis = DateTimeUtils.currentTimeMillis();
        ISOChronology chronology = ISOChronology.getInstance(zone);
        DateTime dateTime = new DateTime(timeMillis, chronology);
        return dateTime;
    }

    @Override
    @NonNull
    public YearMonth currentYearMonth() {
        // The month is worked out in Paris local time, so just after midnight on the 1st in Paris
        // this is already the new month, even where UTC is still in the old one.
        ISOChronology chronology = ISOChronology.getInstance(zone);
        long timeMillis = DateTimeUtils.currentTimeMillis();
        return new YearMonth(timeMillis, chronology);
    }
}

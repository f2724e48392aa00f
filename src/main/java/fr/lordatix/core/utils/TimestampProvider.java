/*
 * Gives the current time in epoch milliseconds and computes expiry checks, offsets and the next
 * midnight in Warsaw time from it. Every result comes from getCurrentTimestamp.
 */
package fr.lordatix.core.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimestampProvider {

    public boolean isExpired(long timestamp) {
        long currentTimestamp = getCurrentTimestamp();

        return currentTimestamp > timestamp;
    }

    public boolean isExpired(int frequencyMinutes, Date timestamp) {

        // A zero frequency or a missing timestamp always counts as expired.
        if (frequencyMinutes == 0 || timestamp == null) {
            return true;
        }

        Calendar expirationTimestamp = Calendar.getInstance();
        expirationTimestamp.setTime(timestamp);
        // Example: a 10:00 timestamp with 60 minutes expires once the time is after 11:00.
        expirationTimestamp.add(Calendar.MINUTE, frequencyMinutes);

        return getCurrentTimestamp() > expirationTimestamp.getTimeInMillis();
    }

    public long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    public long getTimestamp(long timestamp) {
        // Adds a millisecond offset to now: 60000 gives the time one minute from now.
        return getCurrentTimestamp() + timestamp;
    }

    public long getNextMidnight() {
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(getCurrentTimestamp());
        // Setting the zone after the instant keeps that instant and computes the fields below in
        // Warsaw local time.
        midnight.setTimeZone(TimeZone.getTimeZone("Europe/Warsaw"));
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        return midnight.getTimeInMillis();
    }
}

package app.logging2;

import java.util.TimeZone;

/**
 * Because the offset is read once, later time zone or daylight saving changes do not shift the
 * logged times.
 */
public final class TimeZoneOffset {

	// offset of the default time zone from UTC in milliseconds, read once at class load
	public static final int OFFSET_MILLIS = TimeZone.getDefault().getOffset(System.currentTimeMillis());
}

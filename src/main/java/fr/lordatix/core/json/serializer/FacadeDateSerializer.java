/*
 * Formats a Date as "/Date(millis+hhmm)/", the epoch milliseconds followed by the signed offset of
 * the provided time zone.
 */
package fr.lordatix.core.json.serializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTimeZone;

import q6.k_2;
import q6.n_2;
import q6.o_2;
import q6.p_2;

import time.TimeZoneProvider;

public enum FacadeDateSerializer implements p_2<Date> {
	INSTANCE;

	private int offsetMillis(final Date date, final DateTimeZone zone){
		return zone.t(date.getTime());
	}

	@Override
	public k_2 serialize(final Date date, final Type typeOfT, final o_2 context) {
		if (date == null)
			return null;

		final int millis = offsetMillis(date, TimeZoneProvider.getTimeZone());
		final String sign = millis >= 0 ? "+" : "-";
		// An offset of 19800000 ms gives 5 hours and 30 minutes, so tz is "+0530"; a negative
		// offset gets "-" and uses the absolute value.
		int tzHours = Math.abs(millis) / (1000 * 60 * 60);
		int tzMinutes = (Math.abs(millis) / (1000 * 60)) % 60;
		final String tz = String.format("%s%02d%02d", sign, tzHours, tzMinutes);

		return new n_2("/Date("+date.getTime()+tz+")/");
	}
}

package app.serialization;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

import chrono.CalendarField;
import chrono.CalendarSystem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.YearMonth;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeParserBucket;
import org.joda.time.format.FormatUtils;
import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.format.InternalParser;
import org.joda.time.tz.FixedDateTimeZone;

public final class YearMonthDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final String text = jsonElement.getAsJsonPrimitive().getAsString();
        final DateTimeFieldType[] fieldTypes = YearMonth.FIELD_TYPES;
        // Parses the text as an ISO local date and keeps only its year and month.
        final DateTimeFormatter formatter = ISODateTimeFormat.localDateParser();
        final InternalParser parser = formatter.iParser;
        // Without a parser the formatter can only print, so there is nothing to parse with.
        if (parser == null) {
            throw new UnsupportedOperationException("Parsing not supported");
        }
        // Fields are read in UTC so no default zone shifts them; a parsed offset or zone replaces
        // it below.
        CalendarSystem chronology = formatter.selectChronology(null).withUTC();
        final Integer pivotYear = formatter.iPivotYear;
        final int defaultYear = formatter.iDefaultYear;
        final Locale locale = formatter.iLocale;
        final DateTimeParserBucket bucket = new DateTimeParserBucket(chronology, locale, pivotYear, defaultYear);
        int position = parser.parseInto(bucket, text, 0);
        if (position >= 0) {
            // A non-negative position short of the text end means unparsed trailing characters,
            // which fall through to the error with that position.
            if (position >= text.length()) {
                final long millis = bucket.computeMillis(text);
                final Integer offset = bucket.iOffset;
                if (offset != null) {
                    final int offsetMillis = offset;
                    final DateTimeZone utc = DateTimeZone.UTC;
                    // An offset must stay under one day either way; a zero offset reuses the UTC
                    // zone instead of a fixed one.
                    if (offsetMillis < -86399999 || offsetMillis > 86399999) {
                        throw new IllegalArgumentException("Millis out of range: " + offsetMillis);
                    }
                    final String zoneId = DateTimeZone.printOffset(offsetMillis);
                    chronology = chronology.withZone(offsetMillis == 0 ? DateTimeZone.UTC : new FixedDateTimeZone(offsetMillis, offsetMillis, zoneId, null));
                } else {
                    final DateTimeZone zone = bucket.iZone;
                    if (zone != null) {
                        chronology = chronology.withZone(zone);
                    }
                }
                // Year and month come from the local millis in the chosen chronology, so the day
                // and any time are dropped.
                final LocalDateTime time = new LocalDateTime(millis, chronology);
                final LocalDate date = new LocalDate(time.iLocalMillis, time.iChronology);
                final CalendarSystem dateChronology = date.iChronology;
                final CalendarField yearField = dateChronology.year();
                final long localMillis = date.iLocalMillis;
                final int year = yearField.get(localMillis);
                final int month = dateChronology.monthOfYear().get(localMillis);
                return new YearMonth(year, month);
            }
        } else {
            // A negative result is the complement of the failing position.
            position ^= 0xffffffff;
        }
        // For example, a parser result of -1 complements to 0, reporting failure at the first
        // character.
        throw new IllegalArgumentException(FormatUtils.createErrorMessage(position, text));
    }
}

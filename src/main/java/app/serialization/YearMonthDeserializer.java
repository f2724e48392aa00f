package app.serialization;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import org.joda.time.LocalDate;
import org.joda.time.YearMonth;
import org.joda.time.format.ISODateTimeFormat;

public final class YearMonthDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final String text = jsonElement.getAsJsonPrimitive().getAsString();
        // Parses the text as an ISO local date (joda's parser, read in UTC so no default zone
        // shifts it) and keeps only its year and month; unparsable text throws
        // IllegalArgumentException with the failing position.
        final LocalDate date = ISODateTimeFormat.localDateParser().parseLocalDate(text);
        return new YearMonth(date.getYear(), date.getMonthOfYear());
    }
}

/*
 * Turns a JSON date string into a Date by trying a fixed, ordered list of parsers and returning
 * the first success. The enum's single INSTANCE builds this list once, in its constructor. A
 * parser that throws DateDeserialiserException only moves the loop on to the next one. When every
 * parser fails, the raw string is logged and the result is null, so the target field ends up null
 * instead of the parse failing.
 */
package fr.lordatix.core.json.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import fr.lordatix.core.json.DateDeserialiserException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.network.LocaleDateDeserializer;
import app.network.MsDateDeserializer;
import app.network.TimestampDateDeserializer;

import zy.a_2;

public enum FacadeDateDeserializer implements JsonDeserializer<Object> {
    INSTANCE;

    private final List<DateParser> deserializers = new ArrayList<>();

    FacadeDateDeserializer() {
        // Order matters because the first success wins. The ISO pattern with an offset comes
        // before the one without, and the month-name pattern is tried in French before English.
        deserializers.add(new TimestampDateDeserializer());
        deserializers.add(new LocaleDateDeserializer(GSON_DATE_FORMAT_WITH_TIMEZONE, Locale.FRANCE, true));
        deserializers.add(new LocaleDateDeserializer(GSON_DATE_FORMAT, Locale.FRANCE, false));
        deserializers.add(new MsDateDeserializer());
        deserializers.add(new LocaleDateDeserializer(GSON_DATE_FORMAT2, Locale.FRANCE, false));
        deserializers.add(new LocaleDateDeserializer(GSON_DATE_FORMAT2, Locale.ENGLISH, false));
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A JSON element that is not a primitive (an object or array) makes getAsJsonPrimitive
        // throw before any parser runs.
        String dateStr = jsonElement.getAsJsonPrimitive().getAsString();
        // Holds the raw string until a parser succeeds; after a total failure it is used only in
        // the log message.
        Object returnedTime = dateStr;
        for(DateParser deserializer : deserializers) {
            try {
                Date date = deserializer.parse(dateStr);
                returnedTime = date;
                return returnedTime;
            } catch (DateDeserialiserException e) {
                // try the next format
            }
        }
        Object[] arrobject = new Object[]{ returnedTime };
        a_2.a.p("None of date deserializers for date %s worked", arrobject);
        // Swallows the failure: callers get null, not a JsonParseException.
        return null;
    }

    /**
     * The ISO pattern with a trailing XXX zone offset; for example, 2020-01-05T10:00:00+01:00.
     */
    public static final String GSON_DATE_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssXXX";
    public static final String GSON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * A pattern with a month name, such as "Jan 05, 2020 10:00:00"; the locale decides which month
     * names match.
     */
    public static final String GSON_DATE_FORMAT2 = "MMM dd, yyyy HH:mm:ss";

    public interface DateParser {
        Date parse(String str) throws DateDeserialiserException;
    }
}

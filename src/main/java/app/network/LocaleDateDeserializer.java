/*
 * Parses date strings with a fixed SimpleDateFormat pattern and locale, choosing the time zone for
 * each value. A new formatter is built on every parse, so no formatter state is shared between
 * calls.
 */
package app.network;

import fr.lordatix.core.json.DateDeserialiserException;
import fr.lordatix.core.json.deserializer.FacadeDateDeserializer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import zu.h_2;

public final class LocaleDateDeserializer implements FacadeDateDeserializer.DateParser {
    public final String pattern;
    public final Locale locale;
    public final boolean lenient;

    public LocaleDateDeserializer(String pattern, Locale locale, boolean lenient) {
        h_2.f(locale, "locale");
        this.pattern = pattern;
        this.locale = locale;
        this.lenient = lenient;
    }

    @Override
    public final Date parse(String value) throws DateDeserialiserException {
        h_2.f(value, "value");
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.pattern, this.locale);
            // Values matched by L0 with 'Z' are parsed in UTC. Otherwise a non-lenient parser uses
            // Europe/Paris and a lenient one keeps the formatter's default zone, so lenient only
            // drives this choice.
            if (kotlin.text.b_2.L0(value, 'Z')) {
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            } else if (!this.lenient) {
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            }
            Date parse = simpleDateFormat.parse(value);
            h_2.c(parse);
            return parse;
        } catch (ParseException cause) {
            throw new DateDeserialiserException(cause);
        }
    }
}

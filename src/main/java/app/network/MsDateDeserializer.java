/*
 * Parses the "/Date(millis±offset)/" form into a Date. Group 1 is the signed millisecond count and
 * group 2 is the optional offset. The instant comes from group 1 alone, because toDate keeps that
 * instant in any zone.
 */
package app.network;

import app.helpers.DateFormatter;

import fr.lordatix.core.json.DateDeserialiserException;
import fr.lordatix.core.json.deserializer.FacadeDateDeserializer;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class MsDateDeserializer implements FacadeDateDeserializer.DateParser {
    // Matches dates such as /Date(1234567890000+0100)/ with an optional offset
    public final Pattern pattern = Pattern.compile("^/Date\\(([-]?\\d+)([+-]\\d+)?\\)/$");

    @Override
    public final Date parse(String value) throws DateDeserialiserException {
        Matcher matcher = this.pattern.matcher(value);
        if (!matcher.matches()) {
            throw new DateDeserialiserException();
        }
        // For "/Date(-1000+0100)/" this gives -1000 and the offset "+0100". Digits beyond the long
        // range raise NumberFormatException, which is not wrapped in DateDeserialiserException.
        Long timestamp = Long.parseLong(matcher.group(1));
        String offset = matcher.group(2);
        // With no offset group, for example "/Date(0)/", the zone comes from
        // DateFormatter.getParisTimeZone().
        DateTimeZone zone = offset != null ? DateTimeZone.forID(offset) : DateFormatter.getParisTimeZone();
        return new DateTime(timestamp, zone).toDate();
    }
}

/*
 * Parses a string of epoch milliseconds, such as "0" for the epoch, into a Date. Non-numeric, null
 * or out-of-range input becomes DateDeserialiserException.
 */
package app.network;

import fr.lordatix.core.json.DateDeserialiserException;
import fr.lordatix.core.json.deserializer.FacadeDateDeserializer;

import java.util.Date;

public final class TimestampDateDeserializer implements FacadeDateDeserializer.DateParser {
    @Override
    public final Date parse(String value) throws DateDeserialiserException {
        try {
            return new Date(Long.parseLong(value));
        } catch (NumberFormatException e) {
            throw new DateDeserialiserException(e);
        }
    }
}

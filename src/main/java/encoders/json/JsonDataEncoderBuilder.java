/*
 * Holds the encoder setup for JSON output: per-class object encoders, per-class value encoders, a
 * fallback that throws for unregistered types, and a null-handling flag. These match the arguments
 * JsonValueWriter takes. String, Boolean and Date get value encoders by default.
 */
package encoders.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import encoderconfig.Configurator;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import data.encoding.ValueEncoderContext;

public final class JsonDataEncoderBuilder implements Configurator<JsonDataEncoderBuilder> {
    public static final ThrowingObjectEncoder DEFAULT_FALLBACK_ENCODER = new ThrowingObjectEncoder();
    public static final StringValueEncoder STRING_ENCODER = new StringValueEncoder();
    public static final BooleanValueEncoder BOOLEAN_ENCODER = new BooleanValueEncoder();
    public static final DateValueEncoder DATE_ENCODER = new DateValueEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final ThrowingObjectEncoder fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
    public boolean ignoreNullValues = false;

    /**
     * Each put into one map is paired with a remove from the other, so a class sits in at most one
     * of them.
     */
    public JsonDataEncoderBuilder() {
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    /**
     * Registering an object encoder drops any value encoder for the same class; for example, it
     * can replace the default Date string with a custom object. Returns this for chaining.
     */
    public final Configurator registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        objectEncoders.put(cls, objectEncoder);
        valueEncoders.remove(cls);
        return this;
    }

    public static final class DateValueEncoder implements ValueEncoder {
        public static final SimpleDateFormat DATE_FORMAT;

        static {
            // Formats in UTC with milliseconds and a literal Z, so the epoch becomes
            // 1970-01-01T00:00:00.000Z. Locale.US keeps the digits ASCII whatever the device
            // locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            DATE_FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object context) throws IOException {
            Date date = (Date) obj;
            ((ValueEncoderContext) context).addString(DATE_FORMAT.format(date));
        }
    }
}

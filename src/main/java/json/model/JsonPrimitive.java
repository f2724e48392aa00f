/*
 * Wraps one non-null String, Number or Boolean and converts between them on request. Equality
 * compares two integral numbers by their long values, any other two numbers by their double
 * values, and everything else with the value's own equals, so the number 5 and the string "5"
 * differ. hashCode hashes integral numbers by their long value, other numbers by their double's
 * bits, and strings or booleans by their own hash.
 */
package json.model;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count; Double, Float, BigDecimal and a lazily
     * parsed number do not.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable = this.value;
        Serializable serializable2 = jsonPrimitive.value;
        if (serializable == null) {
            return serializable2 == null;
        }
        if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            // Integer 3 and Long 3 are equal here despite their different classes.
            if (getAsNumber().longValue() != jsonPrimitive.getAsNumber().longValue()) {
                equal = false;
            }
            return equal;
        } else if (!(serializable instanceof Number) || !(serializable2 instanceof Number)) {
            return serializable.equals(serializable2);
        } else {
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
            // NaN is treated as equal to NaN, and Integer 1 equals Double 1.0 because 1.0 == 1.0.
            if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
                equal = false;
            }
            return equal;
        }
    }

    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).booleanValue();
        }
        // Non-booleans go through their string form: "TRUE" in any case gives true, anything else,
        // such as the number 1, gives false.
        return Boolean.parseBoolean(getAsString());
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            // A string value becomes a number that is parsed only when a numeric method is called
            // on it.
            return new LazilyParsedNumber((String) serializable);
        }
        // Reached for Boolean values.
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            // The number's own toString, so Double 1.0 gives "1.0" and a lazily parsed number
            // gives its original text.
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        if (serializable instanceof String) {
            return (String) serializable;
        }
        throw new AssertionError("Unexpected value type: ".concat(String.valueOf(serializable.getClass())));
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        } else {
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the 64 bits into 32 by xor of the two halves; for the long 5 the result is 5.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}

package app.bounded;

import java.math.BigDecimal;

/** A property holding a BigDecimal value. */
public final class DecimalProperty extends ComparableProperty<BigDecimal> {

    /**
     * The int becomes a scale-0 BigDecimal, for example 5 becomes 5, and goes through the bounded
     * setValue.
     */
    @Override public void setIntValue(int value) {
        setValue(new BigDecimal(value));
    }
}

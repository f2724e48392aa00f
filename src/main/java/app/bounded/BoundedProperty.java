package app.bounded;

import listener.LimitListener;

/**
 * Links a property to neighbours so that a change keeps lower ≤ this ≤ upper among them.
 */
public interface BoundedProperty<T extends Comparable<? super T>> extends Property<T> {
    void setUpperNeighbour(BoundedProperty<T> property);

    /**
     * Hard wrapper for setting the value.
     */
    void lowerValueTo(T lowerValue);

    void setLowerNeighbour(BoundedProperty<T> property);

    /**
     * Hard wrapper for setting the value.
     */
    void raiseValueTo(T higherValue);

    @Override void setValue(T value);

    @Override void setListener(LimitListener<T> limitListener);

    @Override void setIntValue(int value);
}

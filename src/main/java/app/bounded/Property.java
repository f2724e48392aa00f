/*
 * Contract for a labelled value with a default, a lower bound, a listener and an integer setter.
 */
package app.bounded;

import listener.LimitListener;

public interface Property<T> {

    void setListener(LimitListener<T> listener);

    void setIntValue(int value);

    String getLabel();

    T getDefaultValue();

    T getValue();

    T getLowerBound();

    void setValue(T value);
}

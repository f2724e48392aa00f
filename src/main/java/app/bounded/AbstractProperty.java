/*
 * Field-backed base for Property that keeps the label, default, current value, bounds and listener
 * in public mutable fields, with plain accessors and no checks between them. The getters for
 * label, default, value and lower bound are final, so subclasses cannot alter reads. setValue and
 * setListener stay overridable, for instance to clamp a value, and each subclass supplies
 * setIntValue.
 */
package app.bounded;

import listener.LimitListener;

public abstract class AbstractProperty<T> implements Property<T> {

    public LimitListener<T> listener;
    public String label;
    public T defaultValue;
    public T value;
    public T lowerBound;
    /**
     * No getter exists for upperBound, so readers use the field directly.
     */
    public T upperBound;

    @Override public final String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override public final T getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override public final T getValue() {
        return value;
    }

    /**
     * Stores the value as given, without checking the bounds or notifying the listener.
     */
    @Override public void setValue(T value) {
        this.value = value;
    }

    @Override public final T getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(T lowerBound) {
        this.lowerBound = lowerBound;
    }

    public void setUpperBound(T upperBound) {
        this.upperBound = upperBound;
    }

    @Override public void setListener(LimitListener<T> listener) {
        this.listener = listener;
    }

    @Override public abstract void setIntValue(int progress);
}

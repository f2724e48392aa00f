package app.bounded;

import card.limit.CardLimitController;

/**
 * Base class for properties with comparable values, linked to a lower and an upper neighbour.
 */
public abstract class ComparableProperty<T extends Comparable<T>>
        extends AbstractProperty<T>
        implements BoundedProperty<T> {
    public BoundedProperty<T> upperNeighbour;
    public BoundedProperty<T> lowerNeighbour;

    @Override public abstract void setIntValue(int value);

    @Override public void setUpperNeighbour(BoundedProperty<T> property) {
        this.upperNeighbour = property;
    }

    /**
     * This only moves the value down. It writes through super.setValue, so there is no bound check
     * and no adjust callback. An equal or lower value is a no-op, which lets propagation between
     * neighbours end.
     */
    @Override public final void lowerValueTo(T lowerValue) {
        if (getValue().compareTo(lowerValue) > 0) {
            super.setValue(lowerValue);
            propagateChange();
        }
    }

    @Override public void setLowerNeighbour(BoundedProperty<T> property) {
        this.lowerNeighbour = property;
    }

    /**
     * This is the mirror of lowerValueTo and acts only on a strictly higher value.
     */
    @Override public final void raiseValueTo(T higherValue) {
        if (getValue().compareTo(higherValue) < 0) {
            super.setValue(higherValue);
            propagateChange();
        }
    }

    /**
     * By convention:
     * - this should be called immediately after the value of this property is changed
     * - larger numbers should be to the right
     * - lowerNeighbour should be to the left
     * - upperNeighbour should be to the right
     */
    public final void propagateChange() {
        // The listener must be a CardLimitController and the value a Number, or these casts throw
        // ClassCastException.
        if (listener != null) {
            CardLimitController bar = (CardLimitController) listener;
            // Values beyond the bar's maximum cannot be shown as progress
            if (((Number) bar.model.getValue()).intValue() > bar.seekBar.getMax()) {
                bar.resetToMaximum();
            } else {
                // intValue() drops any fraction, so a value of 7.9 sets progress 7.
                bar.animateProgress(((Number) bar.model.getValue()).intValue());
            }
            CardLimitController.LimitValueChangedListener callback = bar.listener;
            if (callback != null) {
                callback.onEditingFinished();
            }
        }
        // The upper neighbour is raised and the lower one is lowered. Each link stops as soon as a
        // neighbour already fits.
        if (this.upperNeighbour != null) {
            this.upperNeighbour.raiseValueTo(getValue());
        }
        if (this.lowerNeighbour != null) {
            this.lowerNeighbour.lowerValueTo(getValue());
        }
    }

    @Override
    public void setValue(T candidate) {
        T validValue = candidate;
        if (getLowerBound() != null && getLowerBound().compareTo(candidate) > 0) {
            validValue = getLowerBound();
        }
        if (upperBound != null && upperBound.compareTo(candidate) < 0) {
            validValue = upperBound;
        }
        super.setValue(validValue);
        // The callback fires only when the stored value differs from the candidate and a listener
        // is set. Unlike propagateChange, this does not update the bar's progress.
        if (getValue().compareTo(candidate) != 0 && listener != null) {
            CardLimitController bar = (CardLimitController) listener;
            CardLimitController.LimitValueChangedListener callback = bar.listener;
            if (callback != null) {
                callback.onLimitSet(bar);
            }
        }
        if (this.upperNeighbour != null) {
            this.upperNeighbour.raiseValueTo(getValue());
        }
        if (this.lowerNeighbour != null) {
            this.lowerNeighbour.lowerValueTo(getValue());
        }
    }
}

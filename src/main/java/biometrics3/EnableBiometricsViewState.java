/*
 * Immutable view state holding a single inProgress flag. isActive reports that flag. copyFilter
 * returns a new instance with the flag cleared. equals, hashCode and toString depend on that flag
 * alone.
 */
package biometrics3;

import app.ui.FilterChain;

public final class EnableBiometricsViewState implements FilterChain {
    public final boolean inProgress;

    public EnableBiometricsViewState() {
        this(false);
    }

    public EnableBiometricsViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public boolean isActive() {
        return inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // Ignores the current value: the copy is always inProgress false, even when this instance
        // is already false.
        return new EnableBiometricsViewState(false);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EnableBiometricsViewState)) {
            return false;
        }
        return this.inProgress == ((EnableBiometricsViewState) object).inProgress;
    }

    public int hashCode() {
        // Hash is 1 for true and 0 for false, in line with equals comparing only this flag.
        return this.inProgress ? 1 : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EnableBiometricsViewState(inProgress=");
        stringBuilder.append(this.inProgress);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

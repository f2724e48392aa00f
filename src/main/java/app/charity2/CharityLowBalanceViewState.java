/*
 * View state with a single progress flag, which isActive reports. Equality and hash depend only on
 * that flag, so the hash is 1 when in progress and 0 otherwise.
 */
package app.charity2;

import app.ui.FilterChain;

public final class CharityLowBalanceViewState implements FilterChain {
    public final boolean inProgress;

    /**
     * The no-argument form is the same as passing false.
     */
    public CharityLowBalanceViewState() {
        this(false);
    }

    public CharityLowBalanceViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public boolean isActive() {
        return inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // Ignores the current flag: copying an in-progress state yields one with inProgress false.
        return new CharityLowBalanceViewState(false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CharityLowBalanceViewState)) return false;
        CharityLowBalanceViewState that = (CharityLowBalanceViewState) o;
        return inProgress == that.inProgress;
    }

    @Override
    public int hashCode() {
        int result = inProgress ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CharityLowBalanceViewState(inProgress=");
        builder.append(inProgress);
        builder.append(')');
        return builder.toString();
    }
}

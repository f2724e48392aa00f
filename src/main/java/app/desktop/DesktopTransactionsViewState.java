/*
 * Immutable view state with a single inProgress flag. It meets the FilterChain contract through
 * isActive and copyFilter, and its equality depends on that flag alone.
 */
package app.desktop;

import app.ui.FilterChain;

public final class DesktopTransactionsViewState implements FilterChain {

    public final boolean inProgress;

    public DesktopTransactionsViewState() {
        this(false);
    }

    public DesktopTransactionsViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Ignores the current flag and always returns a new state that is in progress: false
        // becomes true, and true stays true.
        return new DesktopTransactionsViewState(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DesktopTransactionsViewState)) return false;
        DesktopTransactionsViewState that = (DesktopTransactionsViewState) other;
        if (this.inProgress != that.inProgress) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which matches equals comparing only inProgress.
        int result = inProgress ? 1 : 0;
        return result;
    }

    @Override
    public final String toString() {
        return "DesktopTransactionsViewState(" +
                "inProgress=" + inProgress + ')';
    }
}

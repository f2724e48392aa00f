/*
 * Immutable state for the documents screen with one flag, inProgress. That flag is also what
 * isActive reports to FilterChain, and equals, hashCode and toString all depend only on it.
 */
package app.documents2;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class DocumentsViewState implements FilterChain {
    public final boolean inProgress;

    public DocumentsViewState() {
        this(false);
    }

    @Override // app.ui.FilterChain
    public FilterChain copyFilter() {
        return new DocumentsViewState(false);
    }

    public DocumentsViewState(boolean inProgress2) {
        this.inProgress = inProgress2;
    }

    @Override // app.ui.FilterChain
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentsViewState)) {
            return false;
        }
        return this.inProgress == ((DocumentsViewState) other).inProgress;
    }

    @Override
    public int hashCode() {
        if (this.inProgress) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return q_2.m(new StringBuilder("DocumentsViewState(inProgress="), this.inProgress, ')');
    }
}

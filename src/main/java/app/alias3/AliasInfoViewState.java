/*
 * Immutable view state with two flags, where a new state starts with inProgress true and the
 * cancel button hidden. isActive reports inProgress. copyFilter returns the finished form, which
 * keeps the cancel visibility but sets inProgress to false. A state therefore moves from active to
 * inactive by being replaced, not changed.
 */
package app.alias3;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class AliasInfoViewState implements FilterChain {
    public final boolean inProgress;
    public final boolean isCancelButtonVisible;

    public AliasInfoViewState() {
        this(0);
    }

    /**
     * The int is ignored, so both this constructor and the no-arg one produce (true, false).
     */
    public AliasInfoViewState(int unused) {
        this(true, false);
    }

    public AliasInfoViewState(boolean inProgress, boolean isCancelButtonVisible) {
        this.inProgress = inProgress;
        this.isCancelButtonVisible = isCancelButtonVisible;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        return new AliasInfoViewState(false, this.isCancelButtonVisible);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AliasInfoViewState)) {
            return false;
        }
        AliasInfoViewState aliasInfoViewState = (AliasInfoViewState) obj;
        return this.inProgress == aliasInfoViewState.inProgress && this.isCancelButtonVisible == aliasInfoViewState.isCancelButtonVisible;
    }

    @Override
    public final int hashCode() {
        // Packs both flags as 31*progress + cancel: for example, (true, false) gives 31, (true,
        // true) gives 32 and (false, true) gives 1.
        int progressHash = this.inProgress ? 1 : 0;
        int result = progressHash * 31;
        int cancelHash = this.isCancelButtonVisible ? 1 : 0;
        return result + cancelHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AliasInfoViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", isCancelButtonVisible=");
        return q_2.m(sb, this.isCancelButtonVisible, ')');
    }
}

/*
 * Immutable view state that holds only whether an airtime operation is in progress. It meets the
 * FilterChain contract by reporting that flag as active and by giving back an idle copy.
 */
package ui.airtime;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class VellenorAirtimePresentationViewState implements FilterChain {
    public final boolean inProgress;

    /**
     * Starts in progress, so a freshly created state reports isActive as true.
     */
    public VellenorAirtimePresentationViewState() {
        this(true);
    }

    public VellenorAirtimePresentationViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Always yields a state with inProgress false, whatever this one holds.
        return new VellenorAirtimePresentationViewState(false);
    }

    @Override
    public final boolean equals(Object out) {
        if (this == out) {
            return true;
        }
        if (!(out instanceof VellenorAirtimePresentationViewState) || this.inProgress != ((VellenorAirtimePresentationViewState) out).inProgress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.inProgress ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder widen = new StringBuilder("VellenorAirtimePresentationViewState(inProgress=");
        return q_2.m(widen, this.inProgress, ')');
    }
}

/*
 * Models the screen as an immutable pair of a progress flag and a list of item providers,
 * implementing FilterChain. isActive reports the flag. copyFilter returns a new state that keeps
 * the same list but clears the flag. Equality compares both fields, and the hash combines them as
 * the list hash plus 31 times the flag.
 */
package app.jalrotor;

import androidx.activity.r_2;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import ixveno.JalrotorItemTypeProvider;

import zu.h_2;

/**
 * State of the jalrotor screen: a progress flag plus the items to show.
 */
public final class JalrotorViewState implements FilterChain {
    public final boolean inProgress;
    public final List<JalrotorItemTypeProvider> list;

    public JalrotorViewState() {
        // Delegates to the int constructor, whose argument is ignored.
        this(0);
    }

    /**
     * The list passes through h_2.f and is then stored as the given reference, not copied.
     */
    public JalrotorViewState(List list, boolean inProgress) {
        h_2.f(list, "list");
        this.inProgress = inProgress;
        this.list = list;
    }

    // Creates an idle state with an empty list.
    public JalrotorViewState(int flags) {
        this(EmptyList.INSTANCE, false);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        List<JalrotorItemTypeProvider> list = this.list;
        h_2.f(list, "list");
        // The new state shares this state's list object, so both see the same elements.
        return new JalrotorViewState(list, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalrotorViewState)) {
            return false;
        }
        JalrotorViewState jalrotorViewState = (JalrotorViewState) obj;
        if (this.inProgress == jalrotorViewState.inProgress && h_2.a(this.list, jalrotorViewState.list)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int inProgressHash = this.inProgress ? 1 : 0;
        // A list with hash h gives h + 31 when in progress and h when idle.
        return this.list.hashCode() + inProgressHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JalrotorViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", list=");
        return r_2.f(sb, this.list, ')');
    }
}

/*
 * Value-style view state for the rejected-operations list: an item list plus a progress flag. It
 * counts as active while in progress, and its copy keeps the items but clears progress.
 */
package operations.rejected.view;

import androidx.activity.r_2;

import app.directdebit4.RejectedOperationItem;

import app.ui.FilterChain;

import java.util.List;
import java.util.Objects;

public final class ObraBexViewState implements FilterChain {
    public final boolean inProgress;
    public final List<RejectedOperationItem> items;

    public ObraBexViewState(List<RejectedOperationItem> items, boolean inProgress) {
        super();
        this.inProgress = inProgress;
        this.items = items;
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        List<RejectedOperationItem> items = this.items;
        // The copy shares the same list reference and sets inProgress to false, so copying an
        // in-progress state yields an inactive one.
        return new ObraBexViewState(items, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ObraBexViewState) {
            ObraBexViewState it = (ObraBexViewState) other;
            if (this.inProgress != it.inProgress) {
                return false;
            } else {
                return Objects.equals(this.items, it.items);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. With an items hash of h, the result is 31 + h when
        // in progress and h otherwise.
        return (this.inProgress ? 1 : 0) * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder())
                .append("ObraBexViewState(inProgress=");
        return r_2.f(builder
                        .append(this.inProgress)
                        .append(", items="),
                this.items, ')');
    }
}

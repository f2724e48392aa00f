/*
 * Immutable state holding a page count, a total document count and a progress flag, with value
 * equality, hashing and text form over all three. isActive reports the progress flag, and
 * copyFilter gives the same counts with progress cleared. The no-argument and int constructors
 * both end at pages 0, count 0, progress true.
 */
package app.contracts;

import androidx.activity.q_2;
import androidx.activity.result.d_2;

import app.document.DocumentLabelProvider;
import app.ui.FilterChain;

public final /* data */ class ContractsViewState implements DocumentLabelProvider {
    public final int documentsTotalCount;
    public final boolean inProgress;
    public final int pages;

    public ContractsViewState() {
        this(0);
    }

    public ContractsViewState(int i) {
        this(0, 0, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractsViewState)) {
            return false;
        }
        ContractsViewState contractsViewState = (ContractsViewState) other;
        return this.pages == contractsViewState.pages && this.documentsTotalCount == contractsViewState.documentsTotalCount && this.inProgress == contractsViewState.inProgress;
    }

    @Override // app.document.DocumentLabelProvider
    public final int getTitleResId() {
        // The title resource id returned is the stored documentsTotalCount value.
        return this.documentsTotalCount;
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final int hashCode() {
        // pages and documentsTotalCount are mixed through d_2.a first, and inProgress adds 0 or 1
        // last.
        return (this.inProgress ? 1 : 0) + d_2.a(this.documentsTotalCount, Integer.hashCode(this.pages) * 31, 31);
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        return copy$default(this, 0, false, 3);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContractsViewState(pages=");
        sb.append(this.pages);
        sb.append(", documentsTotalCount=");
        sb.append(this.documentsTotalCount);
        sb.append(", inProgress=");
        return q_2.m(sb, this.inProgress, ')');
    }

    public ContractsViewState(int pages, int documentsTotalCount, boolean inProgress) {
        this.pages = pages;
        this.documentsTotalCount = documentsTotalCount;
        this.inProgress = inProgress;
    }

    /**
     * Mask bit 1 keeps the source pages (otherwise 0), bit 2 the source count and bit 4 the source
     * progress; a clear bit uses the argument. copyFilter passes mask 3 with false, so state (5,
     * 40, true) becomes (5, 40, false).
     */
    public static ContractsViewState copy$default(ContractsViewState state, int documentsTotalCount, boolean inProgress, int mask) {
        int pages = 0;
        if ((mask & 1) != 0) {
            pages = state.pages;
        }
        if ((mask & 2) != 0) {
            documentsTotalCount = state.documentsTotalCount;
        }
        boolean progress = inProgress;
        if ((mask & 4) != 0) {
            progress = state.inProgress;
        }
        return new ContractsViewState(pages, documentsTotalCount, progress);
    }
}

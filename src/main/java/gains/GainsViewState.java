/*
 * Immutable state of the gains screen: a progress flag, available and waiting amounts as
 * BigDecimal, and the list rows to display. As a FilterChain it is active while inProgress is set,
 * and copyFilter returns the same data with the flag cleared. The no-arg constructor goes through
 * a bitmask constructor that chooses a default for each argument.
 */
package gains;

import app.ui.FilterChain;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class GainsViewState implements FilterChain {

    public final boolean inProgress;
    public final BigDecimal amountAvailable;
    public final BigDecimal amountWaiting;
    public final List<GainsListItem> items;

    public GainsViewState() {
        // 15 = 1+2+4+8 sets every bit. The result is inProgress true (the false passed in is
        // ignored), both amounts BigDecimal.ZERO and an empty item list.
        this(false, 15);
    }

    @SuppressWarnings("unchecked")
    public GainsViewState(
            boolean inProgress,
            BigDecimal amountAvailable,
            BigDecimal amountWaiting,
            List<? extends GainsListItem> items) {
        this.inProgress = inProgress;
        this.amountAvailable = amountAvailable;
        this.amountWaiting = amountWaiting;
        // The cast lets callers pass a list of any GainsListItem subtype. The reference is stored
        // as is, not copied.
        this.items = (List<GainsListItem>) items;
    }

    // Each set bit of defaults (1, 2, 4, 8) replaces the matching argument with its default value.
    public GainsViewState(boolean inProgress, int defaults) {
        // A clear bit keeps the given inProgress but yields null for an amount or the list. For
        // example, defaults 9 (1+8) gives true, null, null and an empty list, and hashCode would
        // then fail on the null amounts.
        this((defaults & 1) != 0 ? true : inProgress,
                (defaults & 2) != 0 ? BigDecimal.ZERO : null,
                (defaults & 4) != 0 ? BigDecimal.ZERO : null,
                (defaults & 8) != 0 ? EmptyList.INSTANCE : null);
    }

    @Override
    public boolean isActive() {
        return inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // Same data with the progress flag cleared.
        return new GainsViewState(
                false,
                amountAvailable,
                amountWaiting,
                items
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GainsViewState)) return false;
        GainsViewState that = (GainsViewState) o;
        if (inProgress != that.inProgress) return false;
        if (!h_2.a(amountAvailable, that.amountAvailable)) return false;
        if (!h_2.a(amountWaiting, that.amountWaiting)) return false;
        if (!h_2.a(items, that.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = inProgress ? 1 : 0;
        // Dereferences both amounts and items directly, so all three must be non-null before
        // hashing.
        result = 31 * result + amountAvailable.hashCode();
        result = 31 * result + amountWaiting.hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return ("GainsViewState(" +
                "inProgress=" + inProgress + ", " +
                "amountAvailable=" + amountAvailable + ", " +
                "amountWaiting=" + amountWaiting + ", " +
                "items=" + items +
                ')');
    }
}

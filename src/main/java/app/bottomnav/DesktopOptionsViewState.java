package app.bottomnav;

import java.util.List;

import app.ui.FilterChain;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the desktop options view.
 *
 * @property inProgress True if the content is loading.
 * @property items List of Items
 */
public final class DesktopOptionsViewState implements FilterChain {

    /** True if the content is loading. */
    public final boolean inProgress;

    /** List of items */
    public final List<DesktopOptionsItem> items;

    /**
     * The value passed to the delegate constructor is not read.
     */
    public DesktopOptionsViewState() {
        this(0);
    }

    /**
     * Creates a state without items that is not in progress.
     *
     * @param mask Default arguments mask, not read.
     */
    public DesktopOptionsViewState(int mask) {
        // The default state: an empty list and not loading.
        this((List) EmptyList.INSTANCE, false);
    }

    /**
     * Constructor.
     *
     * @param items      List of items
     * @param inProgress True if the content is loading.
     *
     */
    public DesktopOptionsViewState(List<DesktopOptionsItem> items, boolean inProgress) {
        super();

        Intrinsics.checkNotNullParameter(items, "items");
        this.inProgress = inProgress;
        this.items = items;
    }

    /**
     * Active exactly while the content is loading.
     */
    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    /** Copy with the same items, not in progress. */
    @Override
    public final FilterChain copyFilter() {
        // Mask 2 is binary 10, so the items are kept and, with bit 1 clear, inProgress becomes
        // false.
        return copy$default(this, null, 2);
    }

    /**
     * Copies the state: bit 1 of the mask keeps inProgress (else false), bit 2 keeps the items (else the given list).
     */
    public static DesktopOptionsViewState copy$default(DesktopOptionsViewState viewState, List list, int mask) {
        // Mask 3 keeps both fields and mask 0 keeps neither. With bit 2 clear, the given list is
        // used.
        boolean inProgress = (mask & 1) != 0 ? viewState.inProgress : false;
        if ((mask & 2) != 0) {
            list = viewState.items;
        }
        // A null list passed with bit 2 clear fails here.
        Intrinsics.checkNotNullParameter(list, "items");
        return new DesktopOptionsViewState(list, inProgress);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DesktopOptionsViewState)) {
            return false;
        }
        DesktopOptionsViewState vs = (DesktopOptionsViewState) object;
        if (inProgress != vs.inProgress) {
            return false;
        }
        // Lists compare element by element. Items are never null, because the constructor rejects
        // null.
        if (!Intrinsics.areEqual(items, vs.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: inProgress true with an empty list gives 1 * 31 + 1 = 32.
        int result = inProgress ? 1 : 0;
        int i4 = result * 31;
        return items.hashCode() + i4;
    }

    @Override
    public final String toString() {
        return "DesktopOptionsViewState(" +
                "inProgress=" +
                inProgress +
                ", items=" +
                items +
                ')';
    }
}

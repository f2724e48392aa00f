/*
 * View state that holds a customer name, a list of RibItem rows and an in-progress flag, and
 * serves the FilterChain contract. isActive reports the flag, and copyFilter returns a copy with
 * the same name and items but with inProgress reset to false. copy takes a bit mask that chooses
 * which fields come from the source instance. Equality and hashing cover all three fields.
 */
package app.rib;

import app.ui.FilterChain;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class JalneTraViewState implements FilterChain {
    public final String customerName;
    public final List<RibItem> ribItems;
    public final boolean inProgress;

    public JalneTraViewState() {
        // Mask 7 sets bits 1, 2 and 4, so the state starts with an empty name, an empty list and
        // inProgress false, whatever value is passed for the flag.
        this(false, 7);
    }

    public JalneTraViewState(boolean z, int i) {
        // Bit 2 substitutes an empty list, bit 1 substitutes an empty name, and bit 4 forces
        // inProgress to false in place of z.
        this((i & 2) != 0 ? EmptyList.INSTANCE : null, (i & 1) != 0 ? "" : null, (i & 4) != 0 ? false : z);
    }

    public JalneTraViewState(List ribItems, String customerName, boolean inProgress) {
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(ribItems, "ribItems");
        this.customerName = customerName;
        this.ribItems = ribItems;
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return  this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 3 takes the name and the items from this state, and because bit 4 is clear the
        // copy's inProgress is false; a state with inProgress true therefore yields an inactive
        // copy.
        return copy(this, null, null, 3);
    }

    // Bits of i select which values are taken from the source; inProgress falls back to false.
    public static JalneTraViewState copy(JalneTraViewState jalneTraViewState, String customerName, List ribItems, int i) {
        if ((i & 1) != 0) {
            customerName = jalneTraViewState.customerName;
        }
        if ((i & 2) != 0) {
            ribItems = jalneTraViewState.ribItems;
        }
        boolean z = (i & 4) != 0 ? jalneTraViewState.inProgress : false;
        // Dereferences the source, so a null source throws here even when no bit reads a field
        // from it.
        jalneTraViewState.getClass();
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(ribItems, "ribItems");
        return new JalneTraViewState(ribItems, customerName, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalneTraViewState)) {
            return false;
        }

        JalneTraViewState otherDetailsViewState = (JalneTraViewState) other;
        if (!Intrinsics.areEqual(this.customerName, otherDetailsViewState.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ribItems, otherDetailsViewState.ribItems)) {
            return false;
        }
        return this.inProgress == otherDetailsViewState.inProgress;
    }

    @Override
    public final int hashCode() {
        int textHash = this.customerName.hashCode();
        int ribItemsHash = ribItems.hashCode();
        // Hash is (name*31 + items)*31 + (1 or 0 for the flag); a name hash of 2, an items hash of
        // 1 and inProgress true give 63*31+1 = 1954.
        return ((textHash * 31) + ribItemsHash) * 31 + (inProgress ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JalneTraViewState(customerName=").append(this.customerName).append(", ribItems=").append(this.ribItems);
        sb.append(", inProgress=");
        sb.append(this.inProgress);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable state of the voucher list screen: a total count, whether the my-purchases banner
 * shows, the list of universes, and an in-progress flag exposed through isActive. copy$default
 * builds a changed copy, with a bitmask choosing which fields come from the source state.
 * copyFilter uses it to return the same state with inProgress set to false. equals, hashCode and
 * toString read the flag through isActive.
 */
package vouchers2;

import androidx.activity.f_2;
import androidx.activity.q_2;

import java.util.List;

import app.ui.FilterChain;

import vouchers3.VoucherUniverse;

import zu.h_2;

public final class VoucherListViewState implements FilterChain {
    public final boolean inProgress;
    public final boolean myPurchasesBannerVisible;

    public final List<VoucherUniverse> universes;
    public final int totalCount;

    /**
     * universes is passed to h_2.f, while totalCount is stored as given with no range check.
     */
    public VoucherListViewState(int totalCount, boolean myPurchasesBannerVisible, List<VoucherUniverse> universes, boolean inProgress) {
        h_2.f(universes, "universes");
        this.totalCount = totalCount;
        this.myPurchasesBannerVisible = myPurchasesBannerVisible;
        this.universes = universes;
        this.inProgress = inProgress;
    }

    // Each set bit of mask takes that field from the source state instead of the given value
    public static VoucherListViewState copy$default(VoucherListViewState voucherListViewState, int totalCount, boolean myPurchasesBannerVisible, List<VoucherUniverse> universes, boolean inProgress, int mask) {
        if ((mask & 1) != 0) {
            totalCount = voucherListViewState.totalCount;
        }
        if ((mask & 2) != 0) {
            myPurchasesBannerVisible = voucherListViewState.myPurchasesBannerVisible;
        }
        if ((mask & 4) != 0) {
            universes = voucherListViewState.universes;
        }
        if ((mask & 8) != 0) {
            inProgress = voucherListViewState.inProgress;
        }
        // This check runs after the mask step, so a null universes argument reaches it only when
        // bit 4 of the mask is clear.
        h_2.f(universes, "universes");
        return new VoucherListViewState(totalCount, myPurchasesBannerVisible, universes, inProgress);
    }

    @Override // app.ui.FilterChain
    public FilterChain copyFilter() {
        // Mask 7 is 1|2|4, so totalCount, banner and universes come from this state while
        // inProgress takes the given false; the null universes argument is replaced before it is
        // used. For example, (12, true, list, true) becomes (12, true, list, false).
        return copy$default(this, 0, false, null, false, 7);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherListViewState)) {
            return false;
        }
        VoucherListViewState voucherListViewState = (VoucherListViewState) other;
        return this.totalCount == voucherListViewState.totalCount && this.myPurchasesBannerVisible == voucherListViewState.myPurchasesBannerVisible && h_2.a(this.universes, voucherListViewState.universes) && isActive() == voucherListViewState.isActive();
    }

    @Override // app.ui.FilterChain
    public boolean isActive() {
        return this.inProgress;
    }

    public int hashCode() {
        // Mixing order: totalCount times 31, plus 1 if the banner is visible, then times 31 and
        // passed through f_2.e together with universes, and finally plus 1 when in progress.
        int iHashCode = Integer.hashCode(this.totalCount) * 31;
        boolean z = this.myPurchasesBannerVisible;
        return (isActive() ? 1 : 0) + f_2.e(this.universes, (iHashCode + (z ? 1 : 0)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VoucherListViewState(totalCount=");
        sb.append(this.totalCount);
        sb.append(", myPurchasesBannerVisible=");
        sb.append(this.myPurchasesBannerVisible);
        sb.append(", universes=");
        sb.append(this.universes);
        sb.append(", inProgress=");
        return q_2.m(sb, isActive(), ')');
    }
}

/*
 * Navigation action toward the cashback screen. d() gives the destination id
 * R.id.to_cashbackFragment, and c() packs the openedFromOutsideOffers flag into a Bundle.
 */
package offers;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.l_2;

import fr.lordatix.R;

public final class ToCashbackAction implements l_2 {

    public final boolean openedFromOutsideOffers;

    public ToCashbackAction(boolean openedFromOutsideOffers) {
        this.openedFromOutsideOffers = openedFromOutsideOffers;
    }

    @Override // e1.l_2
    public final Bundle c() {
        // A new Bundle is built on each call, so callers do not share one instance.
        Bundle bundle = new Bundle();
        // This key matches the one that OfferListFragmentArgs.fromBundle reads for the same flag.
        bundle.putBoolean("openedFromOutsideOffers", this.openedFromOutsideOffers);
        return bundle;
    }

    @Override // e1.l_2
    public final int d() {
        return R.id.to_cashbackFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToCashbackAction)) {
            return false;
        }
        return this.openedFromOutsideOffers == ((ToCashbackAction) obj).openedFromOutsideOffers;
    }

    public final int hashCode() {
        // 1 for true and 0 for false, matching equals, which compares only this flag.
        return this.openedFromOutsideOffers ? 1 : 0;
    }

    public final String toString() {
        return q_2.m(new StringBuilder("ToCashbackFragment(openedFromOutsideOffers="), this.openedFromOutsideOffers, ')');
    }
}

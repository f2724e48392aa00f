/*
 * Navigation action toward the vouchers screen with a fixed flag. The only constructor sets
 * openedFromOutsideOffers to true, so c() always puts true into a new Bundle, and d() returns
 * R.id.to_vouchersFragment.
 */
package offers;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.l_2;

import fr.lordatix.R;

public final class ToVouchersAction implements l_2 {
    public final boolean openedFromOutsideOffers;

    public ToVouchersAction() {
        // No constructor takes the flag, so all instances are equal to one another.
        this.openedFromOutsideOffers = true;
    }

    @Override // e1.l_2
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("openedFromOutsideOffers", this.openedFromOutsideOffers);
        return bundle;
    }

    @Override // e1.l_2
    public final int d() {
        return R.id.to_vouchersFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToVouchersAction)) {
            return false;
        }
        return this.openedFromOutsideOffers == ((ToVouchersAction) obj).openedFromOutsideOffers;
    }

    public final int hashCode() {
        // Always 1, because the flag is always true.
        return this.openedFromOutsideOffers ? 1 : 0;
    }

    public final String toString() {
        return q_2.m(new StringBuilder("ToVouchersFragment(openedFromOutsideOffers="), this.openedFromOutsideOffers, ')');
    }
}

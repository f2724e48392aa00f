/*
 * Navigation directions for the to_voucherListFragment action, carrying the
 * openedFromOutsideOffers flag as their only argument.
 */
package app.navigation5;

import android.os.Bundle;

import fr.lordatix.R;

import androidx.navigation.NavDirections;

public final class ToVoucherListDirections implements NavDirections {
    public final boolean openedFromOutsideOffers;

    public ToVoucherListDirections(boolean openedFromOutsideOffers) {
        this.openedFromOutsideOffers = openedFromOutsideOffers;
    }

    @Override
    public int getActionId() {
        return R.id.to_voucherListFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned bundle does not affect later
        // calls. The flag is stored under the key openedFromOutsideOffers.
        Bundle bundle = new Bundle();
        bundle.putBoolean("openedFromOutsideOffers", openedFromOutsideOffers);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToVoucherListDirections)) return false;
        ToVoucherListDirections that = (ToVoucherListDirections) o;
        // Two directions are equal when their flags match. The action id is fixed, so it needs no
        // comparison.
        return openedFromOutsideOffers == that.openedFromOutsideOffers;
    }

    @Override
    public int hashCode() {
        int result = openedFromOutsideOffers ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ToVoucherListFragment(openedFromOutsideOffers=");
        builder.append(openedFromOutsideOffers);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Typed holder for the voucher list screen's single boolean argument, openedFromOutsideOffers.
 * fromBundle reads it from a Bundle and throws IllegalArgumentException when the q_2.s check on
 * the bundle fails. equals, hashCode and toString depend only on that flag.
 */
package vouchers2;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.e_2;

public final class VoucherListFragmentArgs implements e_2 {
    public final boolean openedFromOutsideOffers;

    public VoucherListFragmentArgs(boolean openedFromOutsideOffers) {
        this.openedFromOutsideOffers = openedFromOutsideOffers;
    }

    public static final VoucherListFragmentArgs fromBundle(Bundle bundle) {
        // The argument is required and has no default value
        if (!q_2.s(bundle, "bundle", VoucherListFragmentArgs.class, "openedFromOutsideOffers")) {
            throw new IllegalArgumentException("Required argument \"openedFromOutsideOffers\" is missing and does not have an android:defaultValue");
        }
        // This is read only after the check above passes, so getBoolean's false default for a
        // missing key never decides the value.
        boolean openedFromOutsideOffers = bundle.getBoolean("openedFromOutsideOffers");
        return new VoucherListFragmentArgs(openedFromOutsideOffers);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof VoucherListFragmentArgs) && this.openedFromOutsideOffers == ((VoucherListFragmentArgs) other).openedFromOutsideOffers;
    }

    public int hashCode() {
        boolean zZ = this.openedFromOutsideOffers;
        // The hash is 1 for true and 0 for false.
        if (zZ) {
            return 1;
        }
        return zZ ? 1 : 0;
    }

    public String toString() {
        return q_2.m(new StringBuilder("VoucherListFragmentArgs(openedFromOutsideOffers="), this.openedFromOutsideOffers, ')');
    }
}

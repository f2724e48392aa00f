/*
 * Carries the voucher identifier a fragment receives through a Bundle; fromBundle rebuilds it, and
 * instances compare and hash by that identifier alone.
 */
package app.evdazo;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import e1.e_2;

import zu.h_2;

public final class EvdaZoFragmentArgs implements e_2 {

    public final String voucherId;

    public EvdaZoFragmentArgs(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * The "voucherId" entry must pass the bundle check and hold a non-null string. Failing the
     * check throws IllegalArgumentException reporting the argument as missing, and a null value
     * throws one reporting a null, so fromBundle never returns without an identifier.
     */
    public static final EvdaZoFragmentArgs fromBundle(Bundle bundle2) {
        EvdaZoFragmentArgs evdaZoFragmentArgs;
        if (q_2.s(bundle2, "bundle", EvdaZoFragmentArgs.class, "voucherId")) {
            String voucherId = bundle2.getString("voucherId");
            if (voucherId != null) {
                evdaZoFragmentArgs = new EvdaZoFragmentArgs(voucherId);
            } else {
                throw new IllegalArgumentException("Argument \"voucherId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"voucherId\" is missing and does not have an android:defaultValue");
        }
        return evdaZoFragmentArgs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof EvdaZoFragmentArgs)) {
                return false;
            }
            if (!h_2.a(this.voucherId, ((EvdaZoFragmentArgs) object).voucherId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses only voucherId, the same single field that equals compares, so equal arguments hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return this.voucherId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EvdaZoFragmentArgs(voucherId=");
        return f_2.h(sb2, this.voucherId, ')');
    }
}

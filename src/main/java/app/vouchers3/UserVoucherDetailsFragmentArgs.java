/*
 * Reads and holds the one navigation argument of the voucher details screen, the user voucher id.
 * fromBundle is the entry point: a missing key or a null value stops it with an
 * IllegalArgumentException, so a built instance always carries a non-null id. Equality and hashing
 * depend on that id alone.
 */
package app.vouchers3;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import e1.e_2;

import zu.h_2;

public final class UserVoucherDetailsFragmentArgs implements e_2 {
    public final String userVoucherId;

    public UserVoucherDetailsFragmentArgs(String userVoucherId) {
        this.userVoucherId = userVoucherId;
    }

    /**
     * Runs two checks in order: q_2.s on the userVoucherId key, which leads to the "missing"
     * exception when false, and then a null check on the stored string.
     */
    public static final UserVoucherDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!q_2.s(bundle, "bundle", UserVoucherDetailsFragmentArgs.class, "userVoucherId")) {
            throw new IllegalArgumentException("Required argument \"userVoucherId\" is missing and does not have an android:defaultValue");
        }
        // The key can exist with a null value, so this second check is still needed after the
        // presence test.
        String string = bundle.getString("userVoucherId");
        if (string != null) {
            return new UserVoucherDetailsFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"userVoucherId\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserVoucherDetailsFragmentArgs)) {
            return false;
        }
        UserVoucherDetailsFragmentArgs userVoucherDetailsFragmentArgs = (UserVoucherDetailsFragmentArgs) obj;
        if (!h_2.a(this.userVoucherId, userVoucherDetailsFragmentArgs.userVoucherId)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the id, in line with equals.
     */
    public final int hashCode() {
        return this.userVoucherId.hashCode();
    }

    public final String toString() {
        return f_2.h(new StringBuilder("UserVoucherDetailsFragmentArgs(userVoucherId="), this.userVoucherId, ')');
    }
}

/*
 * Holds the boolean argument isCancelButtonPresent and rebuilds it from a Bundle through
 * fromBundle. Instances compare and hash only on that flag.
 */
package app.alias3;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.e_2;

public final class AliasHelperFragmentArgs implements e_2 {
    public final boolean isCancelButtonPresent;

    public AliasHelperFragmentArgs(boolean isCancelButtonPresent) {
        this.isCancelButtonPresent = isCancelButtonPresent;
    }

    public static final AliasHelperFragmentArgs fromBundle(Bundle bundle) {
        // The argument has no default, so when the q_2.s check on the bundle and key fails,
        // fromBundle throws IllegalArgumentException instead of reading false from the bundle.
        if (!q_2.s(bundle, "bundle", AliasHelperFragmentArgs.class, "isCancelButtonPresent")) {
            throw new IllegalArgumentException("Required argument \"isCancelButtonPresent\" is missing and does not have an android:defaultValue");
        }
        return new AliasHelperFragmentArgs(bundle.getBoolean("isCancelButtonPresent"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AliasHelperFragmentArgs)) {
            return false;
        }
        return this.isCancelButtonPresent == ((AliasHelperFragmentArgs) obj).isCancelButtonPresent;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when the flag is set and 0 when it is not, which matches the single-field
        // equals.
        boolean present = this.isCancelButtonPresent;
        return present ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("AliasHelperFragmentArgs(isCancelButtonPresent="), this.isCancelButtonPresent, ')');
    }
}

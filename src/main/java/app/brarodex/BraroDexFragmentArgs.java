/*
 * Holds the single boolean navigation argument shouldShowCancel and rebuilds it from a Bundle;
 * equality and hash depend only on that flag.
 */
package app.brarodex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class BraroDexFragmentArgs implements NavArgs {

    public final boolean shouldShowCancel;

    public BraroDexFragmentArgs(boolean shouldShowCancel) {
        this.shouldShowCancel = shouldShowCancel;
    }

    public static final BraroDexFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(BraroDexFragmentArgs.class.getClassLoader());
        // The key has no default, so a bundle without it throws IllegalArgumentException instead
        // of being read as false.
        if (bundle.containsKey("shouldShowCancel")) {
            return new BraroDexFragmentArgs(bundle.getBoolean("shouldShowCancel"));
        }
        throw new IllegalArgumentException("Required argument \"shouldShowCancel\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BraroDexFragmentArgs)) {
            return false;
        }
        return this.shouldShowCancel == ((BraroDexFragmentArgs) other).shouldShowCancel;
    }

    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which matches equals comparing only the flag.
        boolean showCancel = this.shouldShowCancel;
        if (showCancel) {
            return 1;
        }
        return showCancel ? 1 : 0;
    }

    public final String toString() {
        return "BraroDexFragmentArgs(shouldShowCancel=" + this.shouldShowCancel + ')';
    }
}

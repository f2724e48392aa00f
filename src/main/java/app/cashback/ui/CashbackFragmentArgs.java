/*
 * Navigation arguments holding one required boolean, read from a bundle under the key
 * "openedFromOutsideOffers".
 */
package app.cashback.ui;

import android.os.Bundle;

import androidx.activity.q_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

public final class CashbackFragmentArgs implements NavArgs {

	public final boolean openedFromOutsideOffers;

	public CashbackFragmentArgs(boolean openedFromOutsideOffers) {
		this.openedFromOutsideOffers = openedFromOutsideOffers;
    }

	public String toString() {
		return "CashbackFragmentArgs(openedFromOutsideOffers="
				+ this.openedFromOutsideOffers
				+ ")";
	}

	public int hashCode() {
		// Returns 1 for true and 0 for false, which agrees with equals comparing only this flag.
		return this.openedFromOutsideOffers ? 1 : 0;
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CashbackFragmentArgs)) {
			return false;
		} else {
			CashbackFragmentArgs args = (CashbackFragmentArgs) other;
			if (this.openedFromOutsideOffers != args.openedFromOutsideOffers) {
				return false;
			} else {
				return true;
			}
		}
	}

	@NonNull
	public static final CashbackFragmentArgs fromBundle(@NonNull Bundle bundle) {
		// When this check on the bundle fails, the argument is treated as required and missing, so
		// an exception is thrown instead of falling back to false.
		if (!q_2.s(bundle, "bundle", CashbackFragmentArgs.class, "openedFromOutsideOffers")) {
			throw new IllegalArgumentException("Required argument \"openedFromOutsideOffers\" is missing and does not have an android:defaultValue");
		}
		return new CashbackFragmentArgs(bundle.getBoolean("openedFromOutsideOffers"));
	}
}

/*
 * Holds the single navigation argument of the cards host fragment, a flag rebuilt from a Bundle by
 * fromBundle, with value-based equality, hashing and text form.
 */
package app.bottomnav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cards host fragment arguments.
 */
public final class CardsHostFragmentArgs implements NavArgs {

    public final boolean isStartedFromCardActivationBanner;

    /**
     * Defaults to false, the same value fromBundle uses when the key is absent.
     */
    public CardsHostFragmentArgs() {
        this(false);
    }

    public CardsHostFragmentArgs(boolean isStartedFromCardActivationBanner) {
        this.isStartedFromCardActivationBanner = isStartedFromCardActivationBanner;
    }


    public static final CardsHostFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(CardsHostFragmentArgs.class.getClassLoader());
        boolean z;
        // A missing key yields false, so an empty bundle gives the same args as the no-argument
        // constructor.
        if (bundle.containsKey("isStartedFromCardActivationBanner")) {
            z = bundle.getBoolean("isStartedFromCardActivationBanner");
        } else {
            z = false;
        }
        return new CardsHostFragmentArgs(z);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CardsHostFragmentArgs)) {
            return false;
        }
        return this.isStartedFromCardActivationBanner == ((CardsHostFragmentArgs) object).isStartedFromCardActivationBanner;
    }

    /**
     * Maps true to 1 and false to 0, so args that are equal by equals always share a hash.
     */
    public final int hashCode() {
        boolean z = this.isStartedFromCardActivationBanner;
        int i = 1;
        if (!z) {
            i = 0;
        }
        return i;
    }

    /**
     * For example, a true flag prints
     * CardsHostFragmentArgs(isStartedFromCardActivationBanner=true).
     */
    public final String toString() {
        return "CardsHostFragmentArgs(" +
                "isStartedFromCardActivationBanner=" +
                isStartedFromCardActivationBanner +
                ')';
    }
}

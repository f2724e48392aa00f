/*
 * Holds the two arguments of the details screen and rebuilds them from a Bundle: a non-null
 * OfferDetailsData and the openedFromOutsideOffers flag, which has no default. fromBundle checks
 * its conditions in a fixed order and throws on the first one that fails. Equality, hashing and
 * the text form cover both fields.
 */
package app.syrovan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import e1.e_2;

import fr.lordatix.domain.model.offers.OfferDetailsData;

import java.io.Serializable;

import zu.h_2;

public final class SyroVanDetailsFragmentArgs implements e_2 {
    public final OfferDetailsData offerDetailsData;
    public final boolean openedFromOutsideOffers;

    public SyroVanDetailsFragmentArgs(OfferDetailsData offerDetailsData, boolean openedFromOutsideOffers) {
        this.offerDetailsData = offerDetailsData;
        this.openedFromOutsideOffers = openedFromOutsideOffers;
    }

    /**
     * Failures are checked in this order: a missing offerDetailsData key, OfferDetailsData being
     * neither Parcelable nor Serializable, a null stored value, then a missing
     * openedFromOutsideOffers key. A new instance is returned only when all four checks pass.
     */
    public static final SyroVanDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (q_2.s(bundle, "bundle", SyroVanDetailsFragmentArgs.class, "offerDetailsData")) {
            // This tests the class, not the stored value, so it gives the same outcome on every
            // call.
            if (Parcelable.class.isAssignableFrom(OfferDetailsData.class) || Serializable.class.isAssignableFrom(OfferDetailsData.class)) {
                // Reads with the untyped bundle.get and casts. A stored value of another type
                // throws ClassCastException here.
                OfferDetailsData offerDetailsData = (OfferDetailsData) bundle.get("offerDetailsData");
                if (offerDetailsData == null) {
                    throw new IllegalArgumentException("Argument \"offerDetailsData\" is marked as non-null but was passed a null value.");
                } else if (bundle.containsKey("openedFromOutsideOffers")) {
                    // getBoolean is reached only after containsKey confirms the key, so a stored
                    // false is told apart from an absent key.
                    return new SyroVanDetailsFragmentArgs(offerDetailsData, bundle.getBoolean("openedFromOutsideOffers"));
                } else {
                    throw new IllegalArgumentException("Required argument \"openedFromOutsideOffers\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new UnsupportedOperationException(OfferDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"offerDetailsData\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SyroVanDetailsFragmentArgs)) {
            return false;
        }
        SyroVanDetailsFragmentArgs syroVanDetailsFragmentArgs = (SyroVanDetailsFragmentArgs) object;
        if (h_2.a(this.offerDetailsData, syroVanDetailsFragmentArgs.offerDetailsData) && this.openedFromOutsideOffers == syroVanDetailsFragmentArgs.openedFromOutsideOffers) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a data hash of 2 with the flag set gives 2 * 31 + 1 = 63.
        return (this.offerDetailsData.hashCode() * 31) + (this.openedFromOutsideOffers ? 1 : 0);
    }

    @Override
    public final String toString() {
        String str = "SyroVanDetailsFragmentArgs(offerDetailsData=";
        StringBuilder sb = new StringBuilder(str);
        sb.append(this.offerDetailsData);
        sb.append(", openedFromOutsideOffers=");
        return q_2.m(sb, this.openedFromOutsideOffers, ')');
    }
}

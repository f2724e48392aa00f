/*
 * Carries the offer details screen's four arguments and rebuilds them from a Bundle. fromBundle
 * reads offerDetailsData, offerOpenedFirstTimeWithOfferDetails, talviraTarget and
 * openedFromOutsideOffers in that order. It throws at the first absent key, since none has a
 * default. equals, hashCode and toString cover the same four values.
 */
package app.offers4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import fr.lordatix.domain.model.offers.OfferDetailsData;

import java.io.Serializable;

import zu.h_2;

public final class OfferDetailsFragmentArgs implements e1.e_2 {
    public final OfferDetailsData offerDetails;
    /**
     * Read from the bundle key offerOpenedFirstTimeWithOfferDetails, which differs from this
     * field's name.
     */
    public final boolean offerOpenedFirstTime;
    /**
     * May be null, because fromBundle stores whatever getString returns, and equals and hashCode
     * allow for null.
     */
    public final String talviraTarget;

    public OfferDetailsFragmentArgs(OfferDetailsData offerDetailsData, boolean offerOpenedFirstTime, String talviraTarget, boolean openedFromOutsideOffers) {
        this.offerDetails = offerDetailsData;
        this.offerOpenedFirstTime = offerOpenedFirstTime;
        this.talviraTarget = talviraTarget;
        this.openedFromOutsideOffers = openedFromOutsideOffers;
    }

    /**
     * Throws IllegalArgumentException when a key is missing or offerDetailsData is null, and
     * UnsupportedOperationException when OfferDetailsData is neither Parcelable nor Serializable.
     */
    public static final OfferDetailsFragmentArgs fromBundle(Bundle bundle) {
        boolean openedFromOutsideOffers;
        String talviraTarget;
        // When this call returns false, control goes to the last throw, which reports
        // offerDetailsData as missing.
        if (q_2.s(bundle, "bundle", OfferDetailsFragmentArgs.class, "offerDetailsData")) {
            // This depends only on the class, so it gives the same answer on every call.
            if (Parcelable.class.isAssignableFrom(OfferDetailsData.class) || Serializable.class.isAssignableFrom(OfferDetailsData.class)) {
                OfferDetailsData offerDetailsData = (OfferDetailsData) bundle.get("offerDetailsData");
                // A key that is present but holds null is rejected like a missing one, with its
                // own message.
                if (offerDetailsData == null) {
                    throw new IllegalArgumentException("Argument \"offerDetailsData\" is marked as non-null but was passed a null value.");
                }
                if (bundle.containsKey("offerOpenedFirstTimeWithOfferDetails")) {
                    boolean offerOpenedFirstTime = bundle.getBoolean("offerOpenedFirstTimeWithOfferDetails");
                    // Only the key's presence is required; its string value may still be null.
                    if (bundle.containsKey("talviraTarget")) {
                        talviraTarget = bundle.getString("talviraTarget");
                        if (bundle.containsKey("openedFromOutsideOffers")) {
                            openedFromOutsideOffers = bundle.getBoolean("openedFromOutsideOffers");
                        } else {
                            throw new IllegalArgumentException("Required argument \"openedFromOutsideOffers\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"talviraTarget\" is missing and does not have an android:defaultValue");
                    }
                    return new OfferDetailsFragmentArgs(offerDetailsData, offerOpenedFirstTime, talviraTarget, openedFromOutsideOffers);
                }
                throw new IllegalArgumentException("Required argument \"offerOpenedFirstTimeWithOfferDetails\" is missing and does not have an android:defaultValue");
            }
            throw new UnsupportedOperationException(OfferDetailsData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"offerDetailsData\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips the field checks and goes straight to return true.
        if (this != obj) {
            if (!(obj instanceof OfferDetailsFragmentArgs)) {
                return false;
            }
            OfferDetailsFragmentArgs offerDetailsFragmentArgs = (OfferDetailsFragmentArgs) obj;
            if (!h_2.a(this.offerDetails, offerDetailsFragmentArgs.offerDetails) || this.offerOpenedFirstTime != offerDetailsFragmentArgs.offerOpenedFirstTime || !h_2.a(this.talviraTarget, offerDetailsFragmentArgs.talviraTarget) || this.openedFromOutsideOffers != offerDetailsFragmentArgs.openedFromOutsideOffers) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on offerDetails being non-null, as fromBundle ensures. For example, hash h with
        // true, a null target and false gives ((h*31+1)*31+0)*31+0.
        int result = this.offerDetails.hashCode() * 31;
        result = (result + (this.offerOpenedFirstTime ? 1 : 0)) * 31;
        String target = this.talviraTarget;
        result = (result + (target == null ? 0 : target.hashCode())) * 31;
        return result + (this.openedFromOutsideOffers ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The labels use the bundle key names, so offerOpenedFirstTime prints as
        // offerOpenedFirstTimeWithOfferDetails.
        return q_2.m(new StringBuilder("OfferDetailsFragmentArgs(offerDetailsData=").append(this.offerDetails)
                .append(", offerOpenedFirstTimeWithOfferDetails=").append(this.offerOpenedFirstTime).append(", talviraTarget=").append(this.talviraTarget)
                .append(", openedFromOutsideOffers="), this.openedFromOutsideOffers, ')');
    }

    public final boolean openedFromOutsideOffers;
}

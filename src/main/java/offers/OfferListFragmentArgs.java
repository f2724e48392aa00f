/*
 * Holds the three navigation arguments of the offer list screen and rebuilds them from an Android
 * Bundle. fromBundle reads each value when it is present. Otherwise it falls back to the defaults
 * that the no-argument constructor also uses: TalviraTarget.NONE, no action/product type, and
 * false. equals, hashCode and toString cover all three fields.
 */
package offers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import fr.lordatix.cleanarch.features.offers.offerlist.OfferActionAndProductType;
import fr.lordatix.domain.model.offers.TalviraTarget;

import java.io.Serializable;

import e1.e_2;

import zu.h_2;

public final class OfferListFragmentArgs implements e_2 {
    /**
     * Kept non-null: fromBundle throws on a stored null, and hashCode calls
     * talviraTarget.hashCode() with no null guard.
     */
    public final TalviraTarget talviraTarget;
    /**
     * May be null, and is null whenever the bundle lacks the offersActionAndProduct key.
     */
    public final OfferActionAndProductType offersActionAndProductType;
    /**
     * Read under the same openedFromOutsideOffers key that ToCashbackAction and ToVouchersAction
     * write into their bundles.
     */
    public final boolean openedFromOutsideOffers;

    public OfferListFragmentArgs(TalviraTarget talviraTarget, OfferActionAndProductType offersActionAndProductType, boolean openedFromOutsideOffers) {
        h_2.f(talviraTarget, "talviraTarget");
        this.talviraTarget = talviraTarget;
        this.offersActionAndProductType = offersActionAndProductType;
        this.openedFromOutsideOffers = openedFromOutsideOffers;
    }

    // constructeur avec valeurs par défaut
    public OfferListFragmentArgs() {
        this(TalviraTarget.NONE, null, false);
    }

    public static final OfferListFragmentArgs fromBundle(Bundle bundle) {
        TalviraTarget persTarget;
        // In this branch the value is read from the bundle under talviraTarget, and a stored null
        // throws IllegalArgumentException. In the else branch TalviraTarget.NONE is used instead.
        if (q_2.s(bundle, "bundle", OfferListFragmentArgs.class, "talviraTarget")) {
            // This test depends only on the class and never on the bundle, so it gives the same
            // answer on every call. It throws only if TalviraTarget implements neither Parcelable
            // nor Serializable.
            if (!Parcelable.class.isAssignableFrom(TalviraTarget.class) && !Serializable.class.isAssignableFrom(TalviraTarget.class)) {
                throw new UnsupportedOperationException((TalviraTarget.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum.")));
            }
            persTarget = (TalviraTarget) bundle.get("talviraTarget");
            if (persTarget == null) {
                throw new IllegalArgumentException("Argument \"talviraTarget\" is marked as non-null but was passed a null value.");
            }
        } else {
            persTarget = TalviraTarget.NONE;
        }
        OfferActionAndProductType offersActionAndProductType;
        // The bundle key is offersActionAndProduct, not the field name, and a stored null is
        // accepted here, unlike for talviraTarget.
        if (bundle.containsKey("offersActionAndProduct")) {
            if (!Parcelable.class.isAssignableFrom(OfferActionAndProductType.class) && !Serializable.class.isAssignableFrom(OfferActionAndProductType.class)) {
                throw new UnsupportedOperationException(OfferActionAndProductType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            offersActionAndProductType = (OfferActionAndProductType) bundle.get("offersActionAndProduct");
        } else {
            offersActionAndProductType = null;
        }
        boolean openedFromOutsideOffersDefault = false;
        // Example: a bundle without the openedFromOutsideOffers key gives false, and one holding
        // true under that key gives true.
        return new OfferListFragmentArgs(persTarget, offersActionAndProductType, bundle.containsKey("openedFromOutsideOffers") ? bundle.getBoolean("openedFromOutsideOffers") : openedFromOutsideOffersDefault);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfferListFragmentArgs)) return false;

        OfferListFragmentArgs that = (OfferListFragmentArgs) o;
        // talviraTarget is compared by reference rather than with equals.
        if (this.talviraTarget != that.talviraTarget) return false;
        if (!h_2.a(this.offersActionAndProductType, that.offersActionAndProductType)) return false;
        return (this.openedFromOutsideOffers == that.openedFromOutsideOffers);
    }

    @Override
    public final int hashCode() {
        int result = talviraTarget.hashCode();
        // A null action/product type adds 0, so a missing type does not throw during hashing.
        result = 31 * result + (offersActionAndProductType == null ? 0 : offersActionAndProductType.hashCode());
        result = 31 * result + (openedFromOutsideOffers ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("OfferListFragmentArgs(talviraTarget=").append(talviraTarget).append(", offersActionAndProduct=").append(offersActionAndProductType).append(", openedFromOutsideOffers="), openedFromOutsideOffers, ')');
    }
}

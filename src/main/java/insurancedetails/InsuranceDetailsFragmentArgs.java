/*
 * Carries two navigation arguments, an OfferDetailsData and a String target, as an immutable
 * value. fromBundle rebuilds it from a Bundle and throws when a required key is absent or
 * offerDetailsData is null. equals, hashCode and toString all treat both fields together as the
 * value's identity.
 */
package insurancedetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import e1.e_2;

import fr.lordatix.domain.model.offers.OfferDetailsData;

import java.io.Serializable;

import zu.h_2;

public final class InsuranceDetailsFragmentArgs implements e_2 {
   public final OfferDetailsData offerDetailsData;
   public final String talviraTarget;

   public InsuranceDetailsFragmentArgs(OfferDetailsData offerDetailsData, String talviraTarget) {
      this.offerDetailsData = offerDetailsData;
      this.talviraTarget = talviraTarget;
   }

   /**
    * Both keys must be present. offerDetailsData must also be non-null, but talviraTarget may
    * be mapped to null.
    */
   public static final InsuranceDetailsFragmentArgs fromBundle(Bundle bundle) {
      if(!q_2.s(bundle, "bundle", InsuranceDetailsFragmentArgs.class, "offerDetailsData")) {
         throw new IllegalArgumentException("Required argument \"offerDetailsData\" is missing and does not have an android:defaultValue");
      }

      // Runtime reflection check that OfferDetailsData can live in a Bundle; a type that is
      // neither Parcelable nor Serializable fails here before anything is read.
      if(!Parcelable.class.isAssignableFrom(OfferDetailsData.class) && !Serializable.class.isAssignableFrom(OfferDetailsData.class)) {
         throw new UnsupportedOperationException(OfferDetailsData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }

      // The raw value is cast, so a value of another type under this key fails with
      // ClassCastException rather than reaching the null check.
      OfferDetailsData data = (OfferDetailsData)bundle.get("offerDetailsData");
      if(data == null) {
         throw new IllegalArgumentException("Argument \"offerDetailsData\" is marked as non-null but was passed a null value.");
      }

      // Only the key's presence is checked, so a null talviraTarget passes and is stored as
      // null.
      if(!bundle.containsKey("talviraTarget")) {
         throw new IllegalArgumentException("Required argument \"talviraTarget\" is missing and does not have an android:defaultValue");
      }

      return new InsuranceDetailsFragmentArgs(data, bundle.getString("talviraTarget"));
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InsuranceDetailsFragmentArgs)) {
         return false;
      } else {
         InsuranceDetailsFragmentArgs that = (InsuranceDetailsFragmentArgs)other;
         // offerDetailsData is checked first, and the first mismatching field ends the comparison.
         if(!h_2.a(this.offerDetailsData, that.offerDetailsData)) {
            return false;
         } else if(!h_2.a(this.talviraTarget, that.talviraTarget)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int dataHash = this.offerDetailsData.hashCode();
      String target = this.talviraTarget;
      int targetHash;
      if(target == null) {
         targetHash = 0;
      } else {
         targetHash = target.hashCode();
      }

      // Computes 31 * dataHash + targetHash over the same fields equals compares; a null target
      // adds 0, so dataHash 2 with a null target gives 62.
      return dataHash * 31 + targetHash;
   }

   @Override
   public String toString() {
      return "InsuranceDetailsFragmentArgs(offerDetailsData=" + this.offerDetailsData + ", talviraTarget=" + this.talviraTarget + ')';
   }
}

/*
 * Carries the one required navigation argument, a SponsorshipDetailsData, and rebuilds it from a
 * Bundle with checks. Equality, the hash and the string form all derive from that single field.
 */
package app.sponsorship;

import android.os.Bundle;
import android.os.Parcelable;

import fr.lordatix.domain.model.sponsorship.SponsorshipDetailsData;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SponsorshipDetailsFragmentArgs implements NavArgs {
   public final SponsorshipDetailsData sponsorshipDetailsExtra;

   public SponsorshipDetailsFragmentArgs(SponsorshipDetailsData sponsorshipDetailsExtra) {
      this.sponsorshipDetailsExtra = sponsorshipDetailsExtra;
   }

   public static final SponsorshipDetailsFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader must be set before reading, so that the bundle can rebuild a Parcelable
      // of an application class.
      bundle.setClassLoader(SponsorshipDetailsFragmentArgs.class.getClassLoader());
      // A missing key fails here. A key stored with a null value passes this check and is rejected
      // only after the read below.
      if (!bundle.containsKey("sponsorship_details_extra")) {
         throw new IllegalArgumentException("Required argument \"sponsorship_details_extra\" is missing and does not have an android:defaultValue");
      }
      // Depends only on the declared type, so it passes or fails the same way on every call.
      if (!Parcelable.class.isAssignableFrom(SponsorshipDetailsData.class)
            && !Serializable.class.isAssignableFrom(SponsorshipDetailsData.class)) {
         throw new UnsupportedOperationException(SponsorshipDetailsData.class.getName()
               .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      // bundle.get returns whatever value is stored under the key, and a value of another type
      // fails this cast with ClassCastException.
      SponsorshipDetailsData sponsorshipDetailsExtra = (SponsorshipDetailsData)bundle.get("sponsorship_details_extra");
      if (sponsorshipDetailsExtra == null) {
         throw new IllegalArgumentException("Argument \"sponsorship_details_extra\" is marked as non-null but was passed a null value.");
      }
      return new SponsorshipDetailsFragmentArgs(sponsorshipDetailsExtra);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SponsorshipDetailsFragmentArgs)) {
         return false;
      } else {
         SponsorshipDetailsFragmentArgs other = (SponsorshipDetailsFragmentArgs)o;
         if (!Intrinsics.areEqual(this.sponsorshipDetailsExtra, other.sponsorshipDetailsExtra)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Relies on the field being non-null, which fromBundle guarantees.
      return this.sponsorshipDetailsExtra.hashCode();
   }

   @Override
   public final String toString() {
      return "SponsorshipDetailsFragmentArgs(sponsorshipDetailsExtra=" + this.sponsorshipDetailsExtra + ")";
   }
}

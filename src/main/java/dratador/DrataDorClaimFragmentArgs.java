/*
 * Carries the single required claimUrl string for a navigation destination. fromBundle rebuilds it
 * from a Bundle and rejects a missing or null value, and equals, hashCode and toString all rest on
 * that one string.
 */
package dratador;

import android.os.Bundle;

import androidx.activity.q_2;
import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DrataDorClaimFragmentArgs implements NavArgs {

   @NonNull
   public final String claimUrl;

   public DrataDorClaimFragmentArgs(@NonNull String claimUrl) {
      super();
      this.claimUrl = claimUrl;
   }

   @NonNull
   public static final DrataDorClaimFragmentArgs fromBundle(@NonNull Bundle bundle) {
      // When the call on q_2 returns false, the argument counts as absent and construction stops
      // with IllegalArgumentException before the value is read.
      if (!q_2.s(bundle, "bundle", DrataDorClaimFragmentArgs.class, "claimUrl")) {
         throw new IllegalArgumentException("Required argument \"claimUrl\" is missing and does not have an android:defaultValue");
      }
      String claimUrl = bundle.getString("claimUrl");
      // A key that is present but maps to null is rejected separately, so the non-null field can
      // never end up holding null.
      if (claimUrl == null) {
         throw new IllegalArgumentException("Argument \"claimUrl\" is marked as non-null but was passed a null value.");
      }
      return new DrataDorClaimFragmentArgs(claimUrl);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DrataDorClaimFragmentArgs) {
            DrataDorClaimFragmentArgs that = (DrataDorClaimFragmentArgs)other;
            return Intrinsics.areEqual(this.claimUrl, that.claimUrl);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Hashes only claimUrl, which matches equals comparing only that field.
      return this.claimUrl.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      return "DrataDorClaimFragmentArgs(claimUrl=" + this.claimUrl + ')';
   }
}

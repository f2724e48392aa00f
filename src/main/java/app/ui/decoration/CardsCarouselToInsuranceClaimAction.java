/*
 * Navigation direction from the card carousel to an insurance claim screen, carrying one claim
 * URL.
 */
package app.ui.decoration;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardsCarouselToInsuranceClaimAction implements NavDirections {
   public final String claimUrl;

   public CardsCarouselToInsuranceClaimAction(String claimUrl) {
      super();
      this.claimUrl = claimUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardsCarouselToInsuranceClaimAction)) {
         return false;
      } else {
         CardsCarouselToInsuranceClaimAction otherAction = (CardsCarouselToInsuranceClaimAction)other;
         // Equal only when both claim URLs are equal, or both null, per Intrinsics.areEqual.
         return Intrinsics.areEqual(this.claimUrl, otherAction.claimUrl);
      }
   }

   @Override
   public int hashCode() {
      // The hash is the URL's own hash, consistent with equals on that one field.
      return this.claimUrl.hashCode();
   }

   @Override
   public String toString() {
      return androidx.activity.f_2.h(new StringBuilder("CardsCarouselToInsuranceClaimAction(claimUrl="), this.claimUrl, ')');
   }

   @Override
   public int getActionId() {
      return R.id.cards_carousel_to_insurance_claim_action;
   }

   @Override
   public Bundle getArguments() {
      // Each call returns a new Bundle holding the URL under the key claimUrl.
      Bundle result = new Bundle();
      result.putString("claimUrl", this.claimUrl);
      return result;
   }
}

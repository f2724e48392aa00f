/*
 * Navigation direction from the card carousel to card activation, carrying one card id as its only
 * argument.
 */
package app.ui.decoration;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardsCarouselToActivationAction implements NavDirections {
   public final String uniqueCardId;

   public CardsCarouselToActivationAction(String uniqueCardId) {
      super();
      this.uniqueCardId = uniqueCardId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardsCarouselToActivationAction)) {
         return false;
      } else {
         CardsCarouselToActivationAction otherAction = (CardsCarouselToActivationAction)other;
         return Intrinsics.areEqual(this.uniqueCardId, otherAction.uniqueCardId);
      }
   }

   @Override
   public int hashCode() {
      // The hash is the id's own hash, consistent with equals on that one field.
      return this.uniqueCardId.hashCode();
   }

   @Override
   public String toString() {
      return androidx.activity.f_2.h(new StringBuilder("CardsCarouselToActivationAction(uniqueCardId="), this.uniqueCardId, ')');
   }

   @Override
   public int getActionId() {
      // A fixed resource id that does not depend on the card id.
      return R.id.cards_carousel_to_activation_action;
   }

   @Override
   public Bundle getArguments() {
      // Each call builds a new Bundle holding the id under the key uniqueCardId.
      Bundle result = new Bundle();
      result.putString("uniqueCardId", this.uniqueCardId);
      return result;
   }
}

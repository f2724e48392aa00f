/*
 * Navigation direction from the card carousel to the contact screen, carrying two booleans.
 * getActionId returns the fixed resource id set in the constructor. getArguments packs both flags
 * into a new Bundle under keys equal to their field names. Equality and hashing leave out the
 * action id because it never varies.
 */
package app.ui.decoration;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

public final class CardCarouselToContactUsAction implements NavDirections {
   public final int actionId;
   public final boolean shouldReturnToDashboard;
   public final boolean shouldOpenPhoneTab;

   public CardCarouselToContactUsAction() {
      this(false, false);
   }

   public CardCarouselToContactUsAction(boolean shouldReturnToDashboard, boolean shouldOpenPhoneTab) {
      super();
      this.shouldReturnToDashboard = shouldReturnToDashboard;
      this.shouldOpenPhoneTab = shouldOpenPhoneTab;
      // Every instance gets the same action id, whatever flags are passed.
      this.actionId = R.id.card_carousel_to_contact_us_action;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardCarouselToContactUsAction)) {
         return false;
      } else {
         CardCarouselToContactUsAction otherAction = (CardCarouselToContactUsAction)other;
         if (this.shouldReturnToDashboard != otherAction.shouldReturnToDashboard) {
            return false;
         } else {
            return this.shouldOpenPhoneTab == otherAction.shouldOpenPhoneTab;
         }
      }
   }

   @Override
   public int hashCode() {
      int returnHash = this.shouldReturnToDashboard ? 1 : 0;
      int phoneTabHash = this.shouldOpenPhoneTab ? 1 : 0;
      // The result is 0, 1, 31 or 32; for example shouldReturnToDashboard true and
      // shouldOpenPhoneTab false hash to 1*31 + 0 = 31.
      return returnHash * 31 + phoneTabHash;
   }

   @Override
   public String toString() {
      return "CardCarouselToContactUsAction(shouldReturnToDashboard=" + this.shouldReturnToDashboard + ", shouldOpenPhoneTab=" + this.shouldOpenPhoneTab + ')';
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      // Each call builds a fresh Bundle, so callers can change it without affecting this action.
      Bundle result = new Bundle();
      result.putBoolean("shouldReturnToDashboard", this.shouldReturnToDashboard);
      result.putBoolean("shouldOpenPhoneTab", this.shouldOpenPhoneTab);
      return result;
   }
}

/*
 * Navigation direction from the card carousel to the replacement carousel, carrying a card's
 * unique id, number and type. getArguments packs all three strings into a Bundle under keys equal
 * to the field names. Equality and hashing use the same three fields.
 */
package app.ui.decoration;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardsCarouselToReplacementCarouselAction implements NavDirections {
   public final String uniqueId;
   public final String cardNumber;
   public final String cardType;

   public CardsCarouselToReplacementCarouselAction(String uniqueId, String cardNumber, String cardType) {
      super();
      this.uniqueId = uniqueId;
      this.cardNumber = cardNumber;
      this.cardType = cardType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardsCarouselToReplacementCarouselAction)) {
         return false;
      } else {
         CardsCarouselToReplacementCarouselAction otherAction = (CardsCarouselToReplacementCarouselAction)other;
         // Compares the id, then the number, then the type, stopping at the first difference.
         if (!Intrinsics.areEqual(this.uniqueId, otherAction.uniqueId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardNumber, otherAction.cardNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cardType, otherAction.cardType);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the three string hashes in field order, giving h(id)*961 + h(number)*31 + h(type),
      // with int overflow wrapping.
      return (this.uniqueId.hashCode() * 31 + this.cardNumber.hashCode()) * 31 + this.cardType.hashCode();
   }

   @Override
   public String toString() {
      return "CardsCarouselToReplacementCarouselAction(uniqueId=" + this.uniqueId + ", cardNumber=" + this.cardNumber + ", cardType=" + this.cardType + ')';
   }

   @Override
   public int getActionId() {
      return R.id.cards_carousel_to_replacement_carousel_action;
   }

   @Override
   public Bundle getArguments() {
      // Each call builds a fresh Bundle, so changes to it do not reach this action.
      Bundle result = new Bundle();
      result.putString("uniqueId", this.uniqueId);
      result.putString("cardNumber", this.cardNumber);
      result.putString("cardType", this.cardType);
      return result;
   }
}

/*
 * Navigation direction from the card carousel that carries a PDF URL and a premium flag as its
 * arguments. The action id is a fixed resource.
 */
package app.ui.decoration;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardsCarouselToDrataDorAction implements NavDirections {
   public final String pdfUrl;
   public final boolean isPremium;

   public CardsCarouselToDrataDorAction(String pdfUrl, boolean isPremium) {
      super();
      this.pdfUrl = pdfUrl;
      this.isPremium = isPremium;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardsCarouselToDrataDorAction)) {
         return false;
      } else {
         CardsCarouselToDrataDorAction otherAction = (CardsCarouselToDrataDorAction)other;
         if (!Intrinsics.areEqual(this.pdfUrl, otherAction.pdfUrl)) {
            return false;
         } else {
            // Two actions match only when the URLs are equal, or both null, and the premium flags
            // agree.
            return this.isPremium == otherAction.isPremium;
         }
      }
   }

   @Override
   public int hashCode() {
      int urlHash = this.pdfUrl.hashCode();
      int premiumHash = this.isPremium ? 1 : 0;
      // The URL hash times 31, plus 1 or 0, so the same URL hashes one apart for premium and
      // non-premium.
      return urlHash * 31 + premiumHash;
   }

   @Override
   public String toString() {
      return "CardsCarouselToDrataDorAction(pdfUrl=" + this.pdfUrl + ", isPremium=" + this.isPremium + ')';
   }

   @Override
   public int getActionId() {
      return R.id.cards_carousel_to_card_insurance_action;
   }

   @Override
   public Bundle getArguments() {
      // Each call builds a new Bundle, with the URL under pdfUrl and the flag under isPremium.
      Bundle result = new Bundle();
      result.putString("pdfUrl", this.pdfUrl);
      result.putBoolean("isPremium", this.isPremium);
      return result;
   }
}

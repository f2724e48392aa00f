/*
 * Immutable screen state for the card carousel: the card list, loading flags, the selected card's
 * status texts and the upsell banner fields. It serves as a FilterChain: isActive reports the
 * inProgress flag, and copyFilter returns a copy with that flag turned off and everything else
 * kept. New states come from the nine-argument constructor or from copyState$default, whose bit
 * mask chooses, field by field, between the old state's value and the argument. Equality and
 * hashing cover all nine fields; only upsellPromoBannerConditions may be null.
 */
package app.ui.decoration;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.ui.FilterChain;

public final class CardCarouselViewState implements FilterChain {
   /**
    * isActive reads this flag. copyState$default can only keep it or reset it to false, never set
    * it to true.
    */
   public final boolean inProgress;
   public final List<CardItemModel> cards;
   public final boolean shouldShowLoading;
   public final String selectedCardStatus;
   public final String selectedCardSubStatus;
   public final boolean isUpsellBannerVisible;
   /**
    * The only string field without a null check, so it alone may be null.
    */
   public final String upsellPromoBannerConditions;
   public final String upsellPromoBannerPrice;
   public final boolean showConditions;

   public CardCarouselViewState() {
      this(0);
   }

   /**
    * Default state: no cards, every flag false, and both status texts and both banner texts empty.
    */
   public CardCarouselViewState(int flags) {
      this(false, (List)EmptyList.INSTANCE, false, new String(), new String(), false, "", "", false);
   }

   /**
    * Null checks cover cards and the three non-nullable strings before any field is assigned, so a
    * null there throws instead of being stored.
    */
   public CardCarouselViewState(boolean inProgress, List<CardItemModel> cards, boolean shouldShowLoading, String selectedCardStatus, String selectedCardSubStatus, boolean isUpsellBannerVisible, String upsellPromoBannerConditions, String upsellPromoBannerPrice, boolean showConditions) {
      super();
      Intrinsics.checkNotNullParameter(cards, "cards");
      Intrinsics.checkNotNullParameter(selectedCardStatus, "selectedCardStatus");
      Intrinsics.checkNotNullParameter(selectedCardSubStatus, "selectedCardSubStatus");
      Intrinsics.checkNotNullParameter(upsellPromoBannerPrice, "upsellPromoBannerPrice");
      this.inProgress = inProgress;
      this.cards = cards;
      this.shouldShowLoading = shouldShowLoading;
      this.selectedCardStatus = selectedCardStatus;
      this.selectedCardSubStatus = selectedCardSubStatus;
      this.isUpsellBannerVisible = isUpsellBannerVisible;
      this.upsellPromoBannerConditions = upsellPromoBannerConditions;
      this.upsellPromoBannerPrice = upsellPromoBannerPrice;
      this.showConditions = showConditions;
   }

   @Override
   public boolean isActive() {
      return this.inProgress;
   }

   @Override
   public FilterChain copyFilter() {
      // Mask 510 sets every bit from 2 to 256 and leaves bit 1 clear, so the eight other fields
      // come from this state and inProgress becomes false; the null and false arguments are
      // ignored.
      return (FilterChain)copyState$default(this, (List)null, false, (String)null, (String)null, false, (String)null, (String)null, false, 510);
   }

   // Each set bit of mask keeps the matching field of state; without bit 1, inProgress becomes false.
   public static CardCarouselViewState copyState$default(CardCarouselViewState state, List cards, boolean shouldShowLoading, String selectedCardStatus, String selectedCardSubStatus, boolean isUpsellBannerVisible, String upsellPromoBannerConditions, String upsellPromoBannerPrice, boolean showConditions, int mask) {
      // The bits follow the field order after inProgress: 2 is cards, 4 is shouldShowLoading, 8
      // and 16 are the status texts, 32 is banner visibility, 64 and 128 are the banner texts, and
      // 256 is showConditions.
      boolean newInProgress = (mask & 1) != 0 ? state.inProgress : false;
      List newCards = cards;
      if ((mask & 2) != 0) {
         newCards = state.cards;
      }

      boolean newShouldShowLoading = shouldShowLoading;
      if ((mask & 4) != 0) {
         newShouldShowLoading = state.shouldShowLoading;
      }

      String newSelectedCardStatus = selectedCardStatus;
      if ((mask & 8) != 0) {
         newSelectedCardStatus = state.selectedCardStatus;
      }

      String newSelectedCardSubStatus = selectedCardSubStatus;
      if ((mask & 16) != 0) {
         newSelectedCardSubStatus = state.selectedCardSubStatus;
      }

      boolean newIsUpsellBannerVisible = isUpsellBannerVisible;
      if ((mask & 32) != 0) {
         newIsUpsellBannerVisible = state.isUpsellBannerVisible;
      }

      String newUpsellPromoBannerConditions = upsellPromoBannerConditions;
      if ((mask & 64) != 0) {
         newUpsellPromoBannerConditions = state.upsellPromoBannerConditions;
      }

      String newUpsellPromoBannerPrice = upsellPromoBannerPrice;
      if ((mask & 128) != 0) {
         newUpsellPromoBannerPrice = state.upsellPromoBannerPrice;
      }

      boolean newShowConditions = showConditions;
      if ((mask & 256) != 0) {
         newShowConditions = state.showConditions;
      }

      // The checks run after merging, so a null argument is fine when its bit keeps the old value,
      // but a null whose bit is clear throws here.
      Intrinsics.checkNotNullParameter(newCards, "cards");
      Intrinsics.checkNotNullParameter(newSelectedCardStatus, "selectedCardStatus");
      Intrinsics.checkNotNullParameter(newSelectedCardSubStatus, "selectedCardSubStatus");
      Intrinsics.checkNotNullParameter(newUpsellPromoBannerPrice, "upsellPromoBannerPrice");
      return new CardCarouselViewState(newInProgress, newCards, newShouldShowLoading, newSelectedCardStatus, newSelectedCardSubStatus, newIsUpsellBannerVisible, newUpsellPromoBannerConditions, newUpsellPromoBannerPrice, newShowConditions);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardCarouselViewState)) {
         return false;
      } else {
         CardCarouselViewState otherState = (CardCarouselViewState)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (this.inProgress != otherState.inProgress) {
            return false;
         } else if (!Intrinsics.areEqual(this.cards, otherState.cards)) {
            return false;
         } else if (this.shouldShowLoading != otherState.shouldShowLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCardStatus, otherState.selectedCardStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCardSubStatus, otherState.selectedCardSubStatus)) {
            return false;
         } else if (this.isUpsellBannerVisible != otherState.isUpsellBannerVisible) {
            return false;
         } else if (!Intrinsics.areEqual(this.upsellPromoBannerConditions, otherState.upsellPromoBannerConditions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.upsellPromoBannerPrice, otherState.upsellPromoBannerPrice)) {
            return false;
         } else {
            return this.showConditions == otherState.showConditions;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the nine fields in declaration order with multiplier 31, booleans as 1 or 0 and null
      // conditions as 0, so states that equals accepts always hash alike.
      int result = ((this.inProgress ? 1 : 0) * 31 + this.cards.hashCode()) * 31;
      result = (((result + (this.shouldShowLoading ? 1 : 0)) * 31 + this.selectedCardStatus.hashCode()) * 31 + this.selectedCardSubStatus.hashCode()) * 31;
      result = (result + (this.isUpsellBannerVisible ? 1 : 0)) * 31;
      int conditionsHash;
      // The conditions text is the one field here that may be null, so it alone gets a null
      // branch.
      if (this.upsellPromoBannerConditions == null) {
         conditionsHash = 0;
      } else {
         conditionsHash = this.upsellPromoBannerConditions.hashCode();
      }

      result += conditionsHash;
      return (result * 31 + this.upsellPromoBannerPrice.hashCode()) * 31 + (this.showConditions ? 1 : 0);
   }

   @Override
   public String toString() {
      return "CardCarouselViewState(inProgress=" + this.inProgress + ", cards=" + this.cards + ", shouldShowLoading=" + this.shouldShowLoading + ", selectedCardStatus=" + this.selectedCardStatus + ", selectedCardSubStatus=" + this.selectedCardSubStatus + ", isUpsellBannerVisible=" + this.isUpsellBannerVisible + ", upsellPromoBannerConditions=" + this.upsellPromoBannerConditions + ", upsellPromoBannerPrice=" + this.upsellPromoBannerPrice + ", showConditions=" + this.showConditions + ')';
   }
}

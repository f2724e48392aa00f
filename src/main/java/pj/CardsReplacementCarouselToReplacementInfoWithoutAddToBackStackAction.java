/*
 * Carries the same three strings, in the same bundle layout, as
 * CardsReplacementCarouselToReplacementInfoAction. It differs only in the R.id returned by d().
 * Because equals checks the exact type, an instance of this class never equals one of that class,
 * even when all three strings match.
 */
package pj;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import e1.l_2;

import fr.lordatix.R;

import zu.h_2;

public final class CardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction implements l_2 {

    public final String uniqueId;

    public final String cardNumber;

    public final String cardVisualId;

    public CardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction(String uniqueId, String cardNumber, String cardVisualId) {
        this.uniqueId = uniqueId;
        this.cardNumber = cardNumber;
        this.cardVisualId = cardVisualId;
    }

    @Override
    public final Bundle c() {
        // Keys match those read by CardReplacementInformationFragmentArgs.fromBundle. A stored
        // null uniqueId or cardNumber makes that method throw, while a null cardVisualId passes
        // through as null.
        Bundle bundle = new Bundle();
        bundle.putString("uniqueId", this.uniqueId);
        bundle.putString("cardNumber", this.cardNumber);
        bundle.putString("cardVisualId", this.cardVisualId);
        return bundle;
    }

    @Override
    public final int d() {
        // This id alone separates this action from its sibling.
        return R.id.cards_replacement_carousel_to_replacement_info_without_add_to_back_stack_action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction)) {
            return false;
        }
        CardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction cardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction = (CardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction) other;
        return h_2.a(this.uniqueId, cardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction.uniqueId) && h_2.a(this.cardNumber, cardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction.cardNumber) && h_2.a(this.cardVisualId, cardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction.cardVisualId);
    }

    @Override
    public final int hashCode() {
        // The hash formula is the same as the sibling's, so equal strings give equal hashes across
        // the two classes even though equals is false.
        int hash = this.uniqueId.hashCode() * 31;
        hash = q_2.d(this.cardNumber, hash, 31);
        return hash + (this.cardVisualId == null ? 0 : this.cardVisualId.hashCode());
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("CardsReplacementCarouselToReplacementInfoWithoutAddToBackStackAction(uniqueId=")
                .append(this.uniqueId).append(", cardNumber=").append(this.cardNumber).append(", cardVisualId="), this.cardVisualId, ')');
    }
}

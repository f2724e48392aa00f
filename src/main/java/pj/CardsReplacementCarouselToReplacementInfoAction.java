/*
 * Carries uniqueId, cardNumber and cardVisualId to the replacement information screen. c() packs
 * them under the keys that CardReplacementInformationFragmentArgs.fromBundle reads, and d()
 * returns the R.id of this action. Equality and hashing cover the three strings, with only
 * cardVisualId treated as possibly null.
 */
package pj;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import e1.l_2;

import fr.lordatix.R;

import zu.h_2;

public final class CardsReplacementCarouselToReplacementInfoAction implements l_2 {

    public final String uniqueId;

    public final String cardNumber;

    public final String cardVisualId;

    public CardsReplacementCarouselToReplacementInfoAction(String uniqueId, String cardNumber, String cardVisualId) {
        this.uniqueId = uniqueId;
        this.cardNumber = cardNumber;
        this.cardVisualId = cardVisualId;
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putString("uniqueId", this.uniqueId);
        bundle.putString("cardNumber", this.cardNumber);
        bundle.putString("cardVisualId", this.cardVisualId);
        return bundle;
    }

    @Override
    public final int d() {
        // Fixed per class, so it is left out of equals and hashCode.
        return R.id.cards_replacement_carousel_to_replacement_info_action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsReplacementCarouselToReplacementInfoAction)) {
            return false;
        }
        CardsReplacementCarouselToReplacementInfoAction cardsReplacementCarouselToReplacementInfoAction = (CardsReplacementCarouselToReplacementInfoAction) other;
        return h_2.a(this.uniqueId, cardsReplacementCarouselToReplacementInfoAction.uniqueId) && h_2.a(this.cardNumber, cardsReplacementCarouselToReplacementInfoAction.cardNumber) && h_2.a(this.cardVisualId, cardsReplacementCarouselToReplacementInfoAction.cardVisualId);
    }

    @Override
    public final int hashCode() {
        int hash = this.uniqueId.hashCode() * 31;
        hash = q_2.d(this.cardNumber, hash, 31);
        // A null cardVisualId contributes 0.
        return hash + (this.cardVisualId == null ? 0 : this.cardVisualId.hashCode());
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("CardsReplacementCarouselToReplacementInfoAction(uniqueId=").append(this.uniqueId)
                .append(", cardNumber=").append(this.cardNumber).append(", cardVisualId="), this.cardVisualId, ')');
    }
}

/*
 * Offers a single setter that takes the card limit details activity and passes it to h_2.f with
 * the label "<set-?>".
 */
package ui.cardlimit;

import fr.lordatix.activities.cards.CardLimitDetailsActivity;

import zu.h_2;

public final class CardLimitDetailsBinder {
    public final void setActivity(CardLimitDetailsActivity cardLimitDetailsActivity) {
        h_2.f(cardLimitDetailsActivity, "<set-?>");
    }
}

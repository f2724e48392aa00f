/*
 * Offers a single setter that takes the card limit edit confirmation activity and passes it to
 * h_2.f with the label "<set-?>".
 */
package ui.cardlimit;

import fr.lordatix.activities.cards.CardLimitEditConfirmationActivity;

import zu.h_2;

public final class CardLimitEditConfirmationBinder {
    public final void setActivity(CardLimitEditConfirmationActivity cardLimitEditConfirmationActivity) {
        h_2.f(cardLimitEditConfirmationActivity, "<set-?>");
    }
}

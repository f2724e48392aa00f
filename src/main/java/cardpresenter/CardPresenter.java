package cardpresenter;

import fr.lordatix.feature.card.view.activity.CardActivity;

/**
 * The card screen's presenter. The cards, their menu and their operations are the card screens'
 * own, which the screen's navigator shows.
 */
public final class CardPresenter {
    public final CardActivity activity;

    public CardPresenter(CardActivity activity) {
        this.activity = activity;
    }
}

package carddi;

import fr.lordatix.feature.card.view.activity.CardActivity;

/**
 * Holds the card screen that its component is made for.
 */
public final class CardModule {
    public final CardActivity activity;

    public CardModule(CardActivity activity) {
        this.activity = activity;
    }
}

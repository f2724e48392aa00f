package ui.cardlimit;

import consent2.ConsentController;
import fr.lordatix.activities.cards.CardLimitDetailsActivity;
import fr.lordatix.activities.cards.CardLimitEditConfirmationActivity;

/**
 * Injector of the card limit screens (the graph's plus(CardLimitDetailsBinder) and
 * plus(CardLimitEditConfirmationBinder)): hands them the consent controller that tracks their pages.
 */
public final class CardLimitComponent {
    private final ConsentController eventTracker;

    public CardLimitComponent(ConsentController eventTracker) {
        this.eventTracker = eventTracker;
    }

    public void inject(CardLimitDetailsActivity activity) {
        activity.eventTracker = eventTracker;
    }

    public void inject(CardLimitEditConfirmationActivity activity) {
        activity.eventTracker = eventTracker;
    }
}

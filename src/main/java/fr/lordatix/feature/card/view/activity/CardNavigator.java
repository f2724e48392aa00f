package fr.lordatix.feature.card.view.activity;

import android.os.Bundle;

import fr.lordatix.R;
import fr.lordatix.feature.desktop.bottomnav.CardsHostFragment;

/**
 * Shows the card screens (the cards carousel first) in the card screen's container.
 */
public final class CardNavigator {
    private final CardActivity activity;

    public CardNavigator(CardActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag tells the card screens that they were opened from the card activation banner.
     */
    public void invokeInitialView(boolean startedFromActivationBanner) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isStartedFromCardActivationBanner", startedFromActivationBanner);
        CardsHostFragment fragment = new CardsHostFragment();
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }
}

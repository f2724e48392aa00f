/*
 * Keeps the cards host fragment's bottom navigation visible only while the navigation controller
 * shows the cards carousel destination, and hides it on every other destination.
 */
package app.bottomnav;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import fr.lordatix.R;
import fr.lordatix.feature.desktop.bottomnav.CardsHostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to show / hide the bottom navigation in Cards screen
 */
public final class CardsCarouselVisibilityListener implements NavController.OnDestinationChangedListener {

    /** Cards host fragment. */
    public final CardsHostFragment cardsHostFragment;

    /**
     * Constructor.
     *
     * @param cardsHostFragment Cards host fragment.
     */
    public CardsCarouselVisibilityListener(CardsHostFragment cardsHostFragment) {
        super();

        this.cardsHostFragment = cardsHostFragment;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        // The controller is never read, yet a null controller or destination throws here before
        // any toggle happens.
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Compares destination ids, so going to any nested screen passes false and returning to
        // the carousel passes true.
        cardsHostFragment.toggleBottomNav(destination.getId() == R.id.cards_carousel_fragment);
    }
}

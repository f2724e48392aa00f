/*
 * Shows the offers host fragment's bottom navigation only while the navigation controller is on
 * the offer list destination, and hides it for every other destination.
 */
package app.bottomnav;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import fr.lordatix.R;
import fr.lordatix.feature.desktop.bottomnav.OffersHostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to show / hide the bottom navigation in Offers screen
 */
public final class OffersDestinationListener implements NavController.OnDestinationChangedListener {

    /** Offers host fragment. */
    public final OffersHostFragment offersFragment;

    /**
     * Constructor.
     *
     * @param offersFragment Offers host fragment.
     */
    public OffersDestinationListener(OffersHostFragment offersFragment) {
        super();

        this.offersFragment = offersFragment;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        // A null controller or destination throws here; the controller itself is never read.
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // For example, opening a detail screen passes false and going back to the offer list
        // passes true.
        offersFragment.toggleBottomNav(destination.getId() == R.id.offerListFragment);
    }
}

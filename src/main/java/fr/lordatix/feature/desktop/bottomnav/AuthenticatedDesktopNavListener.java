/*
 * Handles clicks on the authenticated desktop's bottom bar. Each click picks fade transitions
 * according to the kind of destination the clicked id resolves to, records a navigation tracking
 * event for the known tabs, then navigates to that id. The navigation options pop back to the
 * desktop host, so tabs do not pile up on the back stack. A destination that cannot be reached
 * makes the click do nothing.
 */
package fr.lordatix.feature.desktop.bottomnav;

import androidx.biometric.u_2;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import consent2.ConsentController;

import fr.lordatix.R;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedDesktopNavListener implements FancyBottomView.OnItemClickedListener {
    public final AuthenticatedDesktopActivity activity;

    @Override
    public final void onItemClicked(int itemId) {
        // A click is only expected while a destination is shown; checkNotNull throws if there is
        // none, and likewise if that destination's b graph is null.
        NavController navController = this.activity.navController;
        NavDestination destination = navController.getCurrentDestination();
        Intrinsics.checkNotNull(destination);
        NavGraph graph = destination.b;
        Intrinsics.checkNotNull(graph);
        int enterAnim;
        int exitAnim;
        // Activity destinations use view animations, fragment destinations use animators
        if (graph.A(itemId, true) instanceof ActivityNavigator.Destination) {
            enterAnim = R.anim.fade_in;
            exitAnim = R.anim.fade_out;
        } else {
            enterAnim = R.animator.fade_in_animator;
            exitAnim = R.animator.fade_out_animator;
        }

        // The same animation pair serves enter and pop transitions; single-top with popUpTo on the
        // desktop host (not inclusive) keeps that host at the stack's base.
        NavOptions navOptions = new NavOptions(true, true, R.id.authenticated_desktop_host_fragment, false, false, enterAnim, exitAnim, enterAnim, exitAnim);
        // Only these five ids are tracked; any other id still navigates, just without an event.
        if (itemId == R.id.authenticated_desktop_host_fragment) {
            ConsentController.ConsentDefaults.trackEvent(this.activity.getTrackingContext(), TrackEvent.CLICK_NAVIGATION, u_2.N(StaticTrackClickParameter.CLICK_DASHBOARD, StaticTrackPageParameter.PAGE_DASHBOARD));
        } else if (itemId == R.id.transfers_host_fragment) {
            ConsentController.ConsentDefaults.trackEvent(this.activity.getTrackingContext(), TrackEvent.CLICK_NAVIGATION, u_2.N(StaticTrackClickParameter.CLICK_TRANSFERS, StaticTrackPageParameter.PAGE_TRANSFERS));
        } else if (itemId == R.id.cards_host_fragment) {
            ConsentController.ConsentDefaults.trackEvent(this.activity.getTrackingContext(), TrackEvent.CLICK_NAVIGATION, u_2.N(StaticTrackClickParameter.CLICK_CARDS, StaticTrackPageParameter.PAGE_CARDS));
        } else if (itemId == R.id.showcase_host_fragment) {
            ConsentController.ConsentDefaults.trackEvent(this.activity.getTrackingContext(), TrackEvent.CLICK_NAVIGATION, u_2.N(StaticTrackClickParameter.CLICK_SHOWCASE, StaticTrackPageParameter.PAGE_SHOWCASE));
        } else if (itemId == R.id.offers_host_fragment) {
            ConsentController.ConsentDefaults.trackEvent(this.activity.getTrackingContext(), TrackEvent.CLICK_NAVIGATION, u_2.N(StaticTrackClickParameter.CLICK_SERVICES, StaticTrackPageParameter.PAGE_SERVICES));
        }

        try {
            navController.navigate(itemId, null, navOptions);
            NavDestination current = navController.getCurrentDestination();
            if (current != null) {
                // Walk the hierarchy of the new destination up to the clicked item
                Iterator iterator = NavDestination.Companion.b(current).iterator();

                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                } while (((NavDestination) iterator.next()).h != itemId);

            }
        } catch (IllegalArgumentException e) {
            // The item is not reachable from the current graph; the click is ignored
        }

    }

    /**
     * The activity supplies the navController and tracking context read on every click.
     */
    public AuthenticatedDesktopNavListener(AuthenticatedDesktopActivity activity) {
        this.activity = activity;
    }
}

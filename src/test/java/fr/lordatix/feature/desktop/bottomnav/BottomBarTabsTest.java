/*
 * Logs in with a PIN, lets the bar's startup animation settle, and checks that the dashboard shows
 * with the bottom bar visible. It then taps the tabs in turn, checking for each that its first
 * screen is shown, that no MessageDialogFragment has opened and that the bar stays visible.
 */
package fr.lordatix.feature.desktop.bottomnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.transfer.options.TransferSelectFragment;
import app.ui.MessageDialogFragment;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.offerlist.OfferListFragment;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.card.carousel.CardCarouselFragment;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.showcase.ShowcaseFragment;

import java.time.Duration;

import org.junit.Test;

/** The bottom bar after a PIN login: each tab that the customer taps opens its first screen. */
public class BottomBarTabsTest extends SignedInTest {
    @Test
    public void eachTabOpensItsFirstScreenWithTheBarShown() {
        AuthenticatedDesktopActivity home = logIn();
        // The bar's hide, started with the activity, would end after the home's show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FancyBottomView bar = home.findViewById(R.id.fancy_bottom_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Before any tap, the dashboard's top-up action proves that the home tab's screen is the
        // one shown.
        assertTrue(Screens.texts(Screens.shown(home, AuthenticatedDesktopFragment.class).getView())
                .contains(home.getString(R.string.dashboard_action_top_up)));

        // Indexed by tab position: entry i is the fragment that tab i should open.
        Class<?>[] firstScreens = {AuthenticatedDesktopFragment.class, TransferSelectFragment.class,
                OfferListFragment.class, CardCarouselFragment.class, ShowcaseFragment.class};
        // The order ends on 0, so the dashboard tab is reopened after the others have replaced it.
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            Screens.tapTab(bar, tab);
            Screens.shown(home, firstScreens[tab].asSubclass(Fragment.class));
            // Any MessageDialogFragment found counts as an error on that tab.
            assertNull("error on tab " + tab, Screens.fragment(home.getSupportFragmentManager(), MessageDialogFragment.class));
            assertEquals(View.VISIBLE, bar.getVisibility());
        }
    }
}

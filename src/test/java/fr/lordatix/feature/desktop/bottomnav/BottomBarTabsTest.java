package fr.lordatix.feature.desktop.bottomnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.transfer.options.TransferSelectFragment;
import app.ui.MessageDialogFragment;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.offerlist.OfferListFragment;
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
        assertTrue(texts(shown(home, AuthenticatedDesktopFragment.class).getView())
                .contains(home.getString(R.string.dashboard_action_top_up)));

        Class<?>[] firstScreens = {AuthenticatedDesktopFragment.class, TransferSelectFragment.class,
                OfferListFragment.class, CardCarouselFragment.class, ShowcaseFragment.class};
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            tap(bar, tab);
            shown(home, firstScreens[tab]);
            assertNull("error on tab " + tab, find(home.getSupportFragmentManager(), MessageDialogFragment.class));
            assertEquals(View.VISIBLE, bar.getVisibility());
        }
    }

    /** A tap on the tab's icon; the tab opens once the bar's indicator has slid to it. */
    private static void tap(FancyBottomView bar, int tab) {
        Rect icon = bar.icons.get(tab).getBounds();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, icon.exactCenterX(), icon.exactCenterY(), 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, icon.exactCenterX(), icon.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Fragment shown(AuthenticatedDesktopActivity home, Class<?> screen) {
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = find(home.getSupportFragmentManager(), screen)) != null && found[0].isResumed()
                && found[0].getView().isShown());
        return found[0];
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment
                    : fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}

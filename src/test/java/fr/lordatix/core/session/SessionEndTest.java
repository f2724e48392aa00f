package fr.lordatix.core.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import app.transfer.options.TransferSelectFragment;
import app.ui.MessageDialogFragment;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The bank's end of the customer's sessions, met on the next tap of a signed-in tab: the first
 * request that it refuses leads once to the logged-out home with the session-expired message, where
 * the PIN logs in again.
 */
public class SessionEndTest extends SignedInTest {
    /** The dashboard's own requests meet it (the screen, still running, reads the login info). */
    @Test
    public void backOnTheDashboard() {
        endSessionsThenTap(0);
    }

    /** The cards screen's command meets it. */
    @Test
    public void onTheCards() {
        endSessionsThenTap(3);
    }

    /** From the transfers tab, after the bank ended the sessions, the customer taps the tab. */
    private void endSessionsThenTap(int tab) {
        AuthenticatedDesktopActivity first = logIn();
        AuthenticatedDesktopActivity home = refuseTrackers(first);
        // The home that the refusal starts again with FLAG_ACTIVITY_CLEAR_TOP ends the first one.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        first.finish();
        instrumentation.callActivityOnPause(first);
        instrumentation.callActivityOnStop(first);
        instrumentation.callActivityOnDestroy(first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FancyBottomView bar = home.findViewById(R.id.fancy_bottom_view);
        Screens.tapTab(bar, 1);
        Screens.shown(home, TransferSelectFragment.class);
        BankServer.state().sessions.clear();

        Screens.tapTab(bar, tab);
        await(home::isFinishing);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNull(Screens.fragment(home.getSupportFragmentManager(), MessageDialogFragment.class));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(home.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast());
        List<Intent> loggedOutHomes = new ArrayList<>();
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(NotAuthenticatedDesktopActivity.class.getName())) {
                loggedOutHomes.add(started);
            }
        }
        assertEquals(1, loggedOutHomes.size());
        // The refused request has already set the state logged out; the logout command, which
        // waits behind the background commands already queued, clears the login info once done.
        await(() -> !AppState.instance.loggedIn && AppState.instance.loginInfo == null);
        assertTrue(BankServer.state().sessions.isEmpty());

        NotAuthenticatedDesktopActivity loggedOut = Robolectric.buildActivity(NotAuthenticatedDesktopActivity.class, loggedOutHomes.get(0)).setup().get();
        awaitGreeting(loggedOut);
        Screens.typePin(loggedOut, PIN);
        Screens.shown(Screens.started(AuthenticatedDesktopActivity.class), AuthenticatedDesktopFragment.class);
        assertTrue(AppState.instance.loggedIn);
    }
}

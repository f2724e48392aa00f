package fr.lordatix.feature.desktop;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding2.DesktopAuthenticatedBinding;
import app.databinding2.DesktopBridaVikBinding;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import java.net.URI;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Tests that start on the dashboard of a customer who has signed in (notifications allowed): the
 * tracker consent that the first home asks for is answered (refused), the home restarts, and its
 * accounts are loaded.
 */
public abstract class SignedInHomeTest extends SignedInTest {
    /**
     * Each test starts with the bank as it opens, at the address that the app already has (the
     * closed port can take a moment to be free again).
     */
    @Before
    public void openBank() throws InterruptedException {
        int port = URI.create(BankServer.baseUrl()).getPort();
        BankServer.stop();
        for (int attempt = 1; ; attempt++) {
            try {
                BankServer.start(port);
                return;
            } catch (IllegalStateException portNotFreeYet) {
                if (attempt == 40) {
                    throw portNotFreeYet;
                }
                Thread.sleep(50);
            }
        }
    }

    protected AuthenticatedDesktopFragment dashboard() {
        AuthenticatedDesktopFragment dashboard = consentedHome();
        await(() -> dashboard.bridaVikViewModel.accountData != null);
        return dashboard;
    }

    /** The dashboard as the home shows it once the trackers' consent is answered, before its data. */
    protected AuthenticatedDesktopFragment consentedHome() {
        // Notifications were allowed when the device was paired.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AuthenticatedDesktopActivity home = refuseTrackers(logIn());
        return (AuthenticatedDesktopFragment) host(home).getChildFragmentManager().getFragments().get(0);
    }

    /** The balance header of the dashboard: the balance, and the top-up, budget, save and RIB buttons. */
    protected static DesktopBridaVikBinding header(AuthenticatedDesktopFragment dashboard) {
        return ((DesktopAuthenticatedBinding) dashboard.binding).balanceHeaderBinding;
    }

    /** The activity that the app started last. */
    protected static Intent next() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the app started last, as the system would. */
    protected static <T extends FragmentActivity> T open(Class<T> type) {
        return Screens.next(type);
    }

    /** The shown text view under the view whose text is the one given (any space as a plain one). */
    protected static TextView text(View view, String text) {
        return Screens.withText(view, text);
    }

    private static Fragment host(AuthenticatedDesktopActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.authenticatedDesktopNavHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

package fr.lordatix.feature.desktop;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding2.DesktopAuthenticatedBinding;
import app.databinding2.DesktopBridaVikBinding;
import app.databinding2.TwoButtonBinding3;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import java.net.URI;

import org.junit.Before;
import org.robolectric.Robolectric;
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
        AuthenticatedDesktopActivity first = logIn();
        await(() -> dialog(first) != null && dialog(first).getView() != null);
        TwoButtonBinding3 consent = DataBindingUtil.getBinding(dialog(first).getView());
        consent.secondaryButton.performClick();
        AuthenticatedDesktopActivity home = Robolectric.buildActivity(AuthenticatedDesktopActivity.class, next()).setup().get();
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
        Intent intent = next();
        if (intent == null || intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The shown text view under the view whose text is the one given (any space as a plain one). */
    protected static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && plain(text).equals(plain(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the view: the click goes to it or to its nearest clickable parent, as a touch does. */
    protected static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The text with its no-break spaces as plain ones, as amounts are shown. */
    protected static String plain(CharSequence text) {
        return text.toString().replace('\u00a0', ' ').replace('\u202f', ' ');
    }

    private static Fragment host(AuthenticatedDesktopActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.authenticatedDesktopNavHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment dialog(AuthenticatedDesktopActivity home) {
        return host(home).getChildFragmentManager().findFragmentByTag("tracker_consent_dialog");
    }
}

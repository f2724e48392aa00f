package fr.lordatix.feature.settings;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.core.pinpad.PinPadManager;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.settings.view.SettingsActivity;

import app.di3.NetworkProvider;

import bankserver.BankServer;

import org.junit.After;

/**
 * Tests of the settings and the screens that its rows open, reached as a customer does: the PIN
 * login, the trackers' consent refused, the home's title, then a row of the hub.
 */
public abstract class SettingsTest extends SignedInTest {
    /** The next test starts with the bank as it opens (the app takes the bank's address at its start). */
    @After
    public void freshBank() {
        BankServer.stop();
        System.setProperty(NetworkProvider.API_BASE_URL_SETTING, BankServer.start());
    }

    /** Signs in and opens the settings hub from the dashboard's title. */
    protected SettingsActivity openSettings() {
        return SettingsHub.open(openHome());
    }

    /** Signs in and refuses the trackers that the first login asks for: the home starts again. */
    protected AuthenticatedDesktopActivity openHome() {
        return refuseTrackers(logIn());
    }

    /** Opens the screen that a hub row with this text starts. */
    protected static <A extends Activity> A openRow(SettingsActivity settings, int text, Class<A> screen) {
        tap(settings, settings.getString(text));
        return start(screen);
    }

    /** Taps the view showing this text (or the nearest of its parents that listens to clicks). */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the view under this root that shows this text, then taps it (or its nearest parent that listens to clicks). */
    protected static void tap(View root, String text) {
        Screens.tap(root, text);
    }

    /** Types the PIN once the screen asks for it on its signing pad. */
    protected static void sign(FragmentActivity screen) {
        sign(screen, PIN);
    }

    /** Types this PIN once the screen asks for it on its signing pad. */
    protected static void sign(FragmentActivity screen, String pin) {
        await(() -> {
            Fragment pad = screen.getSupportFragmentManager().findFragmentByTag(PinPadManager.PIN_PAD_TAG);
            return pad != null && pad.isResumed();
        });
        typePin(pin);
    }

    /** Sets up the activity that the app started last, which must be of this class. */
    protected static <A extends Activity> A start(Class<A> screen) {
        return Screens.next(screen);
    }

    /** The shown view whose text is this one, or null. */
    protected static TextView withText(View view, String text) {
        return Screens.withText(view, text);
    }

    protected static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        idle();
        return Screens.fragment(activity.getSupportFragmentManager(), type);
    }
}

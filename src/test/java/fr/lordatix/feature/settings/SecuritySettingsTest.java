/*
 * Drives a signed-in customer through the security screens under Robolectric and checks the bank's
 * state after each step. One test turns fingerprint login on through the consent screen, the PIN
 * pad and a touch on the test's fingerprint sensor, then turns it off again, watching the device's
 * biometric secret appear and disappear at the bank. The other test opens the showcase tab with
 * touch events on the bottom bar and finds its icons by their content descriptions. It then logs
 * out through the confirmation dialog and checks that the session key is gone from the bank. Each
 * step waits, through await or idle, for the screen it needs before it acts.
 */
package fr.lordatix.feature.settings;

import static fr.lordatix.core.app.Screens.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding2.ConfirmBiometricsActivationBinding;

import bankserver.BankServer;

import biometrics.ConfirmBiometricsActivationFragment;

import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.FingerprintSensor;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.core.pinpad.PinPadActivity;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.settings.model.SettingsSectionItem;
import fr.lordatix.feature.settings.view.SettingsActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Security as the customer manages it: fingerprint login on and off in the settings, the settings and logout from the
 * showcase.
 */
public class SecuritySettingsTest extends SignedInTest {
    @Test
    public void fingerprintLoginIsSwitchedOnAndOffInTheSettings() {
        // The same SettingsActivity is reused for the second tap, so the switch-off pass starts
        // from the state that the first pass left.
        SettingsActivity settings = SettingsHub.open(logIn());
        SettingsHub.tap(settings, SettingsSectionItem.BIOMETRY);
        EnableBiometricsActivity biometrics = next(EnableBiometricsActivity.class);
        ConfirmBiometricsActivationBinding consent = consent(biometrics);
        // The check box starts unchecked while no secret is registered, and it is checked on the
        // second pass, so it follows whether fingerprint login is on.
        assertFalse(consent.mConsentCheckBox.isChecked());
        consent.mConsentCheckBox.performClick();
        consent.mConfirmButton.performClick();
        // Switching on asks for the PIN before the sensor prompt; the switch-off pass below types
        // none.
        Screens.typePin(next(PinPadActivity.class), PIN);
        // Waits until the app is prompting on the sensor, so the touch that follows reaches an
        // open prompt.
        await(FingerprintSensor::prompting);
        FingerprintSensor.touch();
        idle();
        // The activation leaves a dialog fragment tagged "error"; confirming it must finish the
        // screen, and the bank must then hold a secret for this device.
        ok(biometrics, "error");
        assertTrue(biometrics.isFinishing());
        assertNotNull(BankServer.state().device.biometricSecret);

        SettingsHub.tap(settings, SettingsSectionItem.BIOMETRY);
        EnableBiometricsActivity again = next(EnableBiometricsActivity.class);
        ConfirmBiometricsActivationBinding switchOff = consent(again);
        assertTrue(switchOff.mConsentCheckBox.isChecked());
        switchOff.mConsentCheckBox.performClick();
        switchOff.mConfirmButton.performClick();
        // Switching off reaches the bank asynchronously: the secret is cleared, then an "info"
        // dialog is added. Both are awaited because ok casts the tag lookup directly and would
        // fail on null.
        await(() -> BankServer.state().device.biometricSecret == null);
        await(() -> again.getSupportFragmentManager().findFragmentByTag("info") != null);
        ok(again, "info");
        assertTrue(again.isFinishing());
    }

    @Test
    public void logoutFromTheShowcaseEndsTheSessionAtTheBank() {
        AuthenticatedDesktopActivity home = logIn();
        // The key is read before logout so that it can still be checked at the bank after the app
        // has dropped it.
        String session = ServiceLocator.get(UserSessionManager.class).getSessionKey();
        assertTrue(BankServer.state().sessions.contains(session));
        // The showcase's icons, found by their words: the settings open, then the customer logs out.
        View showcase = showcase(home);
        // The settings activity is consumed by next before logout, so the next call below checks
        // the screen that logout starts.
        Screens.tap(described(showcase, home.getString(R.string.showcase_settings)));
        next(SettingsActivity.class);
        Screens.tap(described(showcase, home.getString(R.string.showcase_logout)));
        // ShadowAlertDialog.getLatestDialog returns the most recently shown AlertDialog, which
        // here is the logout question.
        AlertDialog logout = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(NotAuthenticatedDesktopActivity.class);
        // Logout must clear both sides: the app's logged-in flag and the bank's set of sessions.
        assertFalse(ServiceLocator.get(AppState.class).loggedIn);
        assertFalse(BankServer.state().sessions.contains(session));
    }

    /** The showcase tab, tapped on the bottom bar. */
    private static View showcase(AuthenticatedDesktopActivity home) {
        // One second of looper time first lets the bar lay out, so the icon bounds read below are
        // set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FancyBottomView bar = home.findViewById(R.id.fancy_bottom_view);
        // Index 4 is the bar's fifth icon. The DOWN and UP events at its exact center go straight
        // to dispatchTouchEvent, so the bar handles the tap itself.
        Rect icon = bar.icons.get(4).getBounds();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, icon.exactCenterX(), icon.exactCenterY(), 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, icon.exactCenterX(), icon.exactCenterY(), 0));
        // Another second lets the tab switch and its content show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = home.getWindow().getDecorView();
        // Called only to wait until the logout icon shows with a size; its result is discarded.
        described(screen, home.getString(R.string.showcase_logout));
        return screen;
    }

    /** The view under the root that is described by the words, once it shows with a size that a finger can find. */
    private static View described(View root, String words) {
        // Each poll searches by content description rather than visible text. It drops views that
        // are hidden or have zero width or height, because a finger could not hit them. The first
        // view left is returned.
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            found.removeIf(view -> !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static ConfirmBiometricsActivationBinding consent(FragmentActivity biometrics) {
        // The consent fragment enters the container asynchronously; waiting for it keeps the cast
        // below from meeting another fragment.
        await(() -> biometrics.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmBiometricsActivationFragment);
        return (ConfirmBiometricsActivationBinding) ((ConfirmBiometricsActivationFragment)
                biometrics.getSupportFragmentManager().findFragmentById(R.id.container)).binding;
    }

    /**
     * Presses the positive button of the AlertDialog owned by the DialogFragment with this tag; a
     * missing tag or another kind of dialog throws.
     */
    private static void ok(FragmentActivity screen, String dialog) {
        ((AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialog)).getDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's effects, such as finishing the screen, run before the caller
        // asserts.
        idle();
    }
}

/*
 * Drives the screens shared by the whole app, signed in through SignedInTest's helpers. Each test
 * sets the bank server's state or publishes remote config values, then walks the app with
 * Screens.launch and Screens.next. It asserts on the texts shown, the dialogs Robolectric
 * recorded, or the intents the app started. restore() puts that shared state back after every
 * test.
 */
package fr.lordatix.core.app;

import static fr.lordatix.core.app.Screens.launch;
import static fr.lordatix.core.app.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import app.maintenance.MaintenanceFragment;

import bankserver.BankServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.common.activities.ExitActivity;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.error.ErrorActivity;
import fr.lordatix.feature.pairing.PairingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The screens that the whole app shares: maintenance, the version refusal, the error screen, exit. */
public class AppScreensTest extends SignedInTest {
    @After
    public void restore() {
        // The bank's version floor, its overload flag and the three maintenance keys live outside
        // the test instance. Left set, they would send the next test's launch to maintenance, the
        // refusal or the error screen.
        BankServer.state().oldestAppVersion = null;
        BankServer.state().overloaded = false;
        FirebaseRemoteConfig.publish("maintenance_on", null);
        FirebaseRemoteConfig.publish("maintenance_page_title", null);
        FirebaseRemoteConfig.publish("maintenance_page_message", null);
    }

    @Test
    public void maintenancePublishedInTheRemoteConfigTakesTheLauncher() {
        FirebaseRemoteConfig.publish("maintenance_on", "true");
        FirebaseRemoteConfig.publish("maintenance_page_title", "Maintenance tonight");
        // In Java source "\\n" is a backslash followed by n. The assertion expects a real line
        // break, so the page must turn that escape into a newline.
        FirebaseRemoteConfig.publish("maintenance_page_message", "The app is back at 6 am.\\nThank you for waiting.");
        NotAuthenticatedDesktopActivity launcher = launch();
        // The maintenance page replaces the container's content after the launcher is set up, so
        // the test polls until R.id.container holds a MaintenanceFragment before reading texts.
        await(() -> launcher.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MaintenanceFragment);
        String page = Screens.texts(launcher);
        assertTrue(page, page.contains("Maintenance tonight") && page.contains("The app is back at 6 am.\nThank you for waiting."));
    }

    @Test
    public void anAppVersionThatTheBankNoLongerServesIsSentToTheStore() {
        // An unpaired device goes from the launcher to onboarding and then to pairing. There, the
        // "9.0" floor makes the bank refuse this version.
        BankServer.state().device.paired = false;
        BankServer.state().oldestAppVersion = "9.0";
        launch();
        next(OnboardingActivity.class).findViewById(R.id.activate_app).performClick();
        PairingActivity pairing = next(PairingActivity.class);
        // A one-slot array lets the lambda store the dialog it finds, since a lambda captures only
        // effectively final locals.
        android.app.Dialog[] shown = new android.app.Dialog[1];
        await(() -> (shown[0] = refusal()) != null);
        shown[0].findViewById(android.R.id.button1).performClick();
        idle();
        Intent store;
        // The started-activity queue still holds earlier intents, so the loop drains it until a
        // VIEW intent comes. If none comes, store becomes null and getAction throws, failing the
        // test.
        do {
            store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(store.getAction()));
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=" + pairing.getPackageName()));
    }

    @Test
    public void anOverloadedBankShowsTheErrorScreen() {
        BankServer.state().device.paired = false;
        BankServer.state().overloaded = true;
        launch();
        next(OnboardingActivity.class).findViewById(R.id.activate_app).performClick();
        next(PairingActivity.class);
        ErrorActivity error = next(ErrorActivity.class);
        String screen = Screens.texts(error);
        assertTrue(screen, screen.contains(error.getString(R.string.error_traffic_overload_title)));
    }

    @Test
    public void backOnTheHomeAsksBeforeLeavingTheApp() {
        AuthenticatedDesktopActivity home = logIn();
        // Back goes through the dispatcher, so the activity's registered back callbacks handle it
        // rather than a plain finish.
        home.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(home.getString(R.string.Do_you_want_to_exit), ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // The positive button should start ExitActivity, which the test expects to be finishing as
        // soon as it is set up.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(next(ExitActivity.class).isFinishing());
    }

    /** The dialog that tells the bank's refusal of this version. */
    private static android.app.Dialog refusal() {
        // Scans every dialog shown so far and returns the first still-showing one with the refusal
        // text. Null lets await keep polling.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs are skipped, and a dialog with no message view gives null here, so
            // it never matches.
            TextView message = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            if (message != null && message.getText().toString().contains("This version of the app is no longer supported")) {
                return dialog;
            }
        }
        return null;
    }
}

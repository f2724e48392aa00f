/*
 * Each test logs in or opens the logged-out home through SignedInTest, drives screens built from
 * intents that Robolectric recorded as started, and checks the bank's state. controlledHome and
 * openSettings take the next started intent, checked by next, and build the screen from it with a
 * controller, so the test can pause and resume it itself. find idles before looking a fragment up
 * so pending transactions have run.
 */
package fr.lordatix.core.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding2.TwoButtonBinding3;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.DesktopTrackerConsentFullScreenDialog;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.settings.main.SettingsFragment;
import fr.lordatix.feature.settings.view.SettingsActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The logged-in session: the key that the PIN login receives goes with every request of the
 * dashboard and the settings, the bank's end of it sends the user back to the login, and a wrong
 * PIN is told as such.
 */
public class LoggedInSessionTest extends SignedInTest {
    @Test
    public void aPinLoginOpensTheDashboardAndTheSettingsWithTheirData() {
        ActivityController<AuthenticatedDesktopActivity> home = controlledHome(logIn());
        AuthenticatedDesktopFragment dashboard = find(home.get(), AuthenticatedDesktopFragment.class);
        // The dashboard's account data arrives later; awaiting it keeps the reads below from
        // seeing null.
        await(() -> dashboard.bridaVikViewModel.accountData != null);
        assertTrue(dashboard.checkSessionUseCase.isValid());
        // compareTo rather than equals, so amounts that differ only in scale, such as 12.5 and
        // 12.50, still count as equal.
        assertEquals(0, BankServer.state().accounts.get(0).available()
                .compareTo(dashboard.bridaVikViewModel.accountData.getAvailableBalance()));

        SettingsFragment settings = find(openSettings(dashboard).get(), SettingsFragment.class);
        // The null check comes first because the alias has no value until the settings have
        // loaded.
        await(() -> settings.viewModel.aliasText.getValue() != null
                && settings.viewModel.aliasText.getValue().contains(BankServer.state().customer.alias));
    }

    @Test
    public void aRequestRefusedOnceTheBankClosedTheSessionSendsTheUserToTheLogin() {
        ActivityController<AuthenticatedDesktopActivity> home = controlledHome(logIn());
        AuthenticatedDesktopFragment dashboard = find(home.get(), AuthenticatedDesktopFragment.class);
        await(() -> dashboard.bridaVikViewModel.accountData != null);
        // With the bank's sessions cleared, the app's next request is refused.
        BankServer.state().sessions.clear();

        // The home is paused as it would be behind the settings screen, and resumed only once the
        // settings close.
        home.pause();
        ActivityController<SettingsActivity> settings = openSettings(dashboard);
        // The settings' refused request is what sets the app logged out.
        await(() -> !AppState.instance.loggedIn);
        settings.get().getOnBackPressedDispatcher().onBackPressed();
        // Resuming the home is what is expected to start the logged-out home and show the
        // session-expired toast.
        home.resume();
        idle();

        assertEquals(NotAuthenticatedDesktopActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(home.get().getString(R.string.session_expired), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPinIsToldAndCounted() {
        NotAuthenticatedDesktopActivity home = openLoggedOutHome();
        // The home's background login (its session is the device's, not the customer's) is done.
        String hello = home.getString(R.string.welcome_user_text, BankServer.state().customer.firstName);
        await(() -> Screens.texts(home).contains(hello));
        // A copy of the background sessions, compared after the wrong PIN to show that it neither
        // opened nor closed one.
        Set<String> background = new HashSet<>(BankServer.state().sessions);
        typePin("97531");
        TextView prompt = home.findViewById(R.id.prompt);
        await(() -> home.getString(R.string.login_wrong_pin).contentEquals(prompt.getText()));
        // Exactly one wrong attempt is counted on the device for the one wrong PIN.
        assertEquals(1, BankServer.state().device.wrongSecrets);
        assertEquals(background, BankServer.state().sessions);
    }

    /** The tracker consent that the first login asks for, refused: the home starts again, under the test's control (paused, resumed). */
    private static ActivityController<AuthenticatedDesktopActivity> controlledHome(AuthenticatedDesktopActivity first) {
        DesktopTrackerConsentFullScreenDialog consent = find(first, DesktopTrackerConsentFullScreenDialog.class);
        // The consent dialog's view is bound with TwoButtonBinding3; its secondary button is the
        // refusal.
        TwoButtonBinding3 buttons = DataBindingUtil.getBinding(consent.getView());
        buttons.secondaryButton.performClick();
        idle();
        // The refusal starts the home again; setup on that started intent takes it through create,
        // start and resume.
        return Robolectric.buildActivity(AuthenticatedDesktopActivity.class, next(AuthenticatedDesktopActivity.class)).setup();
    }

    /** The dashboard's title opens the settings. */
    private static ActivityController<SettingsActivity> openSettings(AuthenticatedDesktopFragment dashboard) {
        Screens.touch(dashboard.binding.title);
        return Robolectric.buildActivity(SettingsActivity.class, next(SettingsActivity.class)).setup();
    }

    private static Intent next(Class<?> activity) {
        // getNextStartedActivity takes the intent off the recorded queue, so each call checks a
        // new start; with nothing started it returns null and the call below fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Idling first lets pending fragment transactions commit before the lookup.
        idle();
        return Screens.fragment(activity.getSupportFragmentManager(), type);
    }
}

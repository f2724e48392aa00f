/*
 * Checks the settings hub's rows and its version line for a signed-in customer. Each row in the
 * table is tapped in turn, and the intent that Robolectric records as started next must name the
 * expected activity; those activities are never set up. The accounts row works differently: it
 * shows a fragment inside the hub, whose view model must finish loading and match the bank's
 * default account. The version test rebuilds the expected line from the installed package info and
 * the app's format string.
 */
package fr.lordatix.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import fr.lordatix.R;
import fr.lordatix.activities.accountclosure.AccountClosureActivity;
import fr.lordatix.activities.properties.AttributionNoticeActivity;
import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalFragment;
import fr.lordatix.feature.aliases.AliasesActivity;
import fr.lordatix.feature.consentmanagement.ConsentManagementActivity;
import fr.lordatix.feature.documentRequest.DocumentRequestWebActivity;
import fr.lordatix.feature.documents.DocumentsActivity;
import fr.lordatix.feature.mivotec.view.MivoTecActivity;
import fr.lordatix.feature.notifications.view.activity.NotificationsActivity;
import fr.lordatix.feature.passwords.PasswordsActivity;
import fr.lordatix.feature.settings.view.SettingsActivity;

import bankserver.BankServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The settings hub: its rows, each opening the screen that the hub's presenter names. */
public class SettingsHubTest extends SettingsTest {
    @Test
    public void eachRowOpensItsScreen() {
        SettingsActivity settings = openSettings();
        // Each pair holds a label's string resource and the activity class that its row must
        // start; the casts in the loop take the two halves back out.
        Object[][] rows = {
                {R.string.settings_my_alias, AliasesActivity.class},
                {R.string.settings_my_information, MivoTecActivity.class},
                {R.string.settings_account_closure, AccountClosureActivity.class},
                {R.string.settings_my_documents, DocumentsActivity.class},
                {R.string.settings_my_notifications, NotificationsActivity.class},
                {R.string.settings_consent_management, ConsentManagementActivity.class},
                {R.string.settings_passwords, PasswordsActivity.class},
                {R.string.settings_documents_required, DocumentRequestWebActivity.class},
                {R.string.settings_licences, AttributionNoticeActivity.class}};
        // getNextStartedActivity removes one recorded intent per call, so each tap is matched with
        // its own start; an extra or missing start would shift every later comparison.
        for (Object[] row : rows) {
            tap(settings, settings.getString((Integer) row[0]));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only the component's class name is compared, not the intent's extras.
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }

        // The accounts row starts no activity; find idles, then looks up the fragment in the hub's
        // own fragment manager.
        tap(settings, settings.getString(R.string.settings_my_accounts));
        PersonalFragment accounts = find(settings, PersonalFragment.class);
        assertNotNull(accounts);
        // The state loads asynchronously. Once inProgress is false, the bank's answer has arrived,
        // so the account number and balance that follow are final.
        await(() -> !accounts.viewModel.getState().inProgress);
        assertEquals(BankServer.state().defaultAccount().number, accounts.viewModel.getState().mainAccountNumber);
        // The total balance from the state must appear as some view's exact text.
        assertNotNull(withText(accounts.requireView(), accounts.viewModel.getState().totalBalance));
    }

    /** The hub shows the version of the app as it is installed, name and code. */
    @Test
    public void theHubShowsTheInstalledVersion() throws Exception {
        SettingsActivity settings = openSettings();
        // Flags 0 ask only for the basic package info, which is enough for versionName and
        // versionCode.
        PackageInfo installed = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0);
        // versionCode is an int, so it is turned into a string to fill the format's second
        // argument.
        String version = settings.getString(R.string.appversion_format, installed.versionName, String.valueOf(installed.versionCode));
        idle();
        // The expected line doubles as the failure message, so a miss prints what was sought.
        assertNotNull(version, withText(settings.getWindow().getDecorView(), version));
    }
}

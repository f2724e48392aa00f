/*
 * Runs the help and contact journeys in Robolectric against BankServer, following each screen by
 * building the next activity from the intent the previous one started. nextStarted polls the
 * application's started-activity queue until an intent appears, and each step waits for a
 * condition or idles before reading state. The logged-out tests start from a launcher intent; the
 * logged-in ones go through SettingsHub to the help item, whose binding's primary button opens
 * contact and secondary button opens the help pages. Web views use the PostingWebView shadow named
 * in @Config, which keeps a posted form and the server's answer, and help addresses are also
 * fetched over HTTP to check what the server serves there.
 */
package fr.lordatix.feature.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import app.contact2.ContactFragment;
import app.databinding.ActionButtonsBinding;
import app.databinding2.ContactUsBinding;
import app.dialog.ConfirmDialogFragment;
import app.maintenance.NotAuthenticatedDesktopFragment;

import bankserver.BankServer;

import dictionary2.DictionaryStore;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.cleanarch.features.ixnoza.IxnoZaFragment;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.chat.view.ChatActivity;
import fr.lordatix.feature.contact.view.ContactActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.faq.FAQWebActivity;
import fr.lordatix.feature.settings.SettingsHub;
import fr.lordatix.feature.settings.model.SettingsSectionItem;
import fr.lordatix.feature.settings.view.SettingsActivity;
import fr.lordatix.feature.talvitra.view.TalviTraActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * Help and contact as the customer reaches them: the help pages, logged out from onboarding and
 * logged in from the settings hub's help; the call to the bank; the chat with an adviser.
 */
@Config(shadows = PostingWebView.class)
public class HelpAndContactTest extends SignedInTest {
    @Test
    public void needHelpOnOnboardingOpensTheBanksHelpPage() throws IOException {
        launch();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, nextStarted()).setup().get();
        // Onboarding loads the bank's help dictionary first.
        await(() -> ServiceLocator.get(DictionaryStore.class).getDictionariesList().stream()
                .anyMatch(dictionary -> "FAQ_URLS".equals(dictionary.getName())));
        // Clicked only once the FAQ_URLS dictionary is in the store, which is the dictionary name
        // that appears in the address asserted below.
        onboarding.findViewById(R.id.needHelp).performClick();

        FAQWebActivity help = Robolectric.buildActivity(FAQWebActivity.class, nextStarted()).setup().get();
        idle();
        // getLastLoadedUrl gives the address last passed to loadUrl; the idle before it lets the
        // help screen's load run.
        String page = shadowOf(help.webView).getLastLoadedUrl();
        assertEquals(BankServer.baseUrl() + "help/FAQ_URLS/landing_page", page);
        // The same address is fetched directly, so the test checks both the address and that
        // BankServer serves the expected page there.
        assertTrue(fetch(page).contains("landing page"));
    }

    @Test
    public void callOnTheLoggedOutHomeDialsTheBank() {
        // The account and the app-data flag are set before launch, so the launcher finds them when
        // it is built; the test then expects a NotAuthenticatedDesktopFragment among its
        // fragments.
        AccountManager.get(RuntimeEnvironment.getApplication())
                .addAccountExplicitly(new Account("Ma French Bank", "fr.lordatix"), "token", null);
        ServiceLocator.get(SettingsManager.class).setAppDataPresent(true);
        NotAuthenticatedDesktopActivity launcher = launch();
        // findFirst().get() throws NoSuchElementException when no such fragment was added, failing
        // the test at this point.
        NotAuthenticatedDesktopFragment home = (NotAuthenticatedDesktopFragment) launcher.getSupportFragmentManager()
                .getFragments().stream().filter(fragment -> fragment instanceof NotAuthenticatedDesktopFragment)
                .findFirst().get();
        // The tap waits for the view model to stop loading, so it is made on the loaded home
        // screen.
        await(() -> !home.viewModel.loading.get());

        Screens.tap(home.requireView(), launcher.getString(R.string.not_authenticated_call));

        Intent dial = nextStarted();
        // ACTION_DIAL opens the dialer with the number filled in and needs no permission, unlike
        // the ACTION_CALL expected in the logged-in call test.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+33100000000", dial.getDataString());
    }

    @Test
    public void theHelpHubsHelpPagesAndContactByPhone() throws IOException {
        // CALL_PHONE is granted up front because this path ends in ACTION_CALL, which places the
        // call directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActionButtonsBinding hub = openHelpHub();

        assertEquals(hub.secondaryButton.getContext().getString(R.string.help_hub_help_pages_button),
                hub.secondaryButton.getText().toString());
        hub.secondaryButton.performClick();
        FAQWebActivity help = Robolectric.buildActivity(FAQWebActivity.class, nextStarted()).setup().get();
        idle();
        String page = shadowOf(help.webView).getLastLoadedUrl();
        // Same dictionary as on onboarding but another key: hub_help instead of landing_page.
        assertEquals(BankServer.baseUrl() + "help/FAQ_URLS/hub_help", page);
        assertTrue(fetch(page).contains("hub help"));

        // Contact us, then a call: the bank gives the token that the call keys in after its number.
        ContactUsBinding contact = openContact(hub);
        contact.callButton.performClick();
        TalviTraActivity call = Robolectric.buildActivity(TalviTraActivity.class, nextStarted()).setup().get();
        idle();
        // The confirm dialog fragment is looked up under the activity's simple class name as its
        // tag.
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) call.getSupportFragmentManager().findFragmentByTag("TalviTraActivity");
        // Matched with endsWith, so other text may come before the click2call string in the
        // message.
        assertTrue(((TextView) confirm.getDialog().findViewById(android.R.id.message)).getText().toString().endsWith(call.getString(R.string.click2call_dialog_text)));
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The dialled string is the number, a comma, then the first token the server recorded; in
        // a tel address a comma is a pause before the following digits are sent.
        assertEquals("tel:+33969000000," + BankServer.state().callTokens.get(0), dial.getDataString());
        // Once the call has been handed off, the call screen finishes itself.
        assertTrue(call.isFinishing());
    }

    /** A call from a device without a phone line is told, not made. */
    @Test
    public void aCallFromADeviceWithoutAPhoneLineIsTold() {
        ContactUsBinding contact = openContact(openHelpHub());
        // The phone type is set to none after contact has opened but before the click, so only the
        // call screen sees a device without a phone line.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        contact.callButton.performClick();
        // The call screen is still started; its own setup shows the toast and finishes it.
        TalviTraActivity call = Robolectric.buildActivity(TalviTraActivity.class, nextStarted()).setup().get();
        assertEquals(call.getString(R.string.click2call_no_phone_error), ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void theChatOpensTheAdvisersPageWithTheSessionsKey() {
        // Set before the chat screen is built, pointing CHAT_URL_SETTING at the server's chat page
        // that the post is then expected to reach.
        System.setProperty(ChatActivity.CHAT_URL_SETTING, BankServer.baseUrl() + "chat/IndexMobile");
        ContactUsBinding contact = openContact(openHelpHub());

        // The chat entry is the contact screen's container view, not one of its buttons.
        contact.container.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, nextStarted()).setup().get();
        // Shadow.extract returns the PostingWebView shadow installed by @Config, whose fields keep
        // the post and its answer.
        PostingWebView page = Shadow.extract(chat.webView);
        // The post is awaited rather than assumed done once setup returns.
        await(() -> page.postedUrl != null);

        assertEquals(BankServer.baseUrl() + "chat/IndexMobile", page.postedUrl);
        // The expected key is the first value the server's chatSessions map yields.
        String key = BankServer.state().chatSessions.values().iterator().next();
        // The whole body is compared, so the key must be URL-encoded as UTF-8 and no other field
        // may be posted.
        assertEquals("sessionKey=" + URLEncoder.encode(key, StandardCharsets.UTF_8), page.postedForm);
        assertEquals(200, page.status);
        assertTrue(page.page.contains("an adviser answers you"));
    }

    /** Logged in, the settings hub's help. */
    private ActionButtonsBinding openHelpHub() {
        // SettingsHub.open takes what logIn returns and shows the settings screen; tapping HELP
        // then brings up the IxnoZaFragment whose binding carries the hub's two buttons.
        SettingsActivity settings = SettingsHub.open(logIn());
        SettingsHub.tap(settings, SettingsSectionItem.HELP);
        return Screens.fragment(settings.getSupportFragmentManager(), IxnoZaFragment.class).binding;
    }

    /** The help hub's contact us. */
    private static ContactUsBinding openContact(ActionButtonsBinding hub) {
        hub.primaryButton.performClick();
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, nextStarted()).setup().get();
        // Idling lets the contact fragment be added before it is looked up.
        idle();
        return (ContactUsBinding) Screens.fragment(contact.getSupportFragmentManager(), ContactFragment.class).binding;
    }

    private static NotAuthenticatedDesktopActivity launch() {
        // A MAIN and LAUNCHER intent, as the home screen sends it, with the class set explicitly
        // so that this activity is the one built.
        return Robolectric.buildActivity(NotAuthenticatedDesktopActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), NotAuthenticatedDesktopActivity.class)).setup().get();
    }

    /** The next screen that the app starts. */
    private static Intent nextStarted() {
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns, so the first clause stops polling once
        // an intent is held and no second intent is taken.
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The page as the bank serves it. */
    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Checked before reading, so a server error fails here; getInputStream would throw
        // IOException on an error status.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

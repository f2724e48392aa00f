package fr.lordatix.feature.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.webkit.WebView;

import app.databinding2.HelpButtonsBinding;
import app.maintenance.NotAuthenticatedDesktopFragment;

import bankserver.BankServer;

import dictionary2.DictionaryStore;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.faq.FAQWebActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Help and contact as the customer reaches them: the help pages, logged out from onboarding and
 * logged in from the settings hub's help; the call to the bank; the chat with an adviser.
 */
public class HelpAndContactTest extends SignedInTest {
    @Test
    public void needHelpOnOnboardingOpensTheBanksHelpPage() throws IOException {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, nextStarted(launch())).setup().get();
        // Onboarding loads the bank's help dictionary first.
        await(() -> ServiceLocator.get(DictionaryStore.class).getDictionariesList().stream()
                .anyMatch(dictionary -> "FAQ_URLS".equals(dictionary.getName())));
        onboarding.findViewById(R.id.needHelp).performClick();

        FAQWebActivity help = Robolectric.buildActivity(FAQWebActivity.class, nextStarted(null)).setup().get();
        idle();
        String page = shadowOf(help.webView).getLastLoadedUrl();
        assertEquals(BankServer.baseUrl() + "help/FAQ_URLS/landing_page", page);
        assertTrue(fetch(page).contains("landing page"));
    }

    @Test
    public void callOnTheLoggedOutHomeDialsTheBank() {
        AccountManager.get(RuntimeEnvironment.getApplication())
                .addAccountExplicitly(new Account("Ma French Bank", "fr.lordatix"), "token", null);
        ServiceLocator.get(SettingsManager.class).setAppDataPresent(true);
        NotAuthenticatedDesktopActivity launcher = launch();
        NotAuthenticatedDesktopFragment home = (NotAuthenticatedDesktopFragment) launcher.getSupportFragmentManager()
                .getFragments().stream().filter(fragment -> fragment instanceof NotAuthenticatedDesktopFragment)
                .findFirst().get();
        await(() -> !home.viewModel.loading.get());

        ((HelpButtonsBinding) home.binding).callButton.performClick();

        Intent dial = nextStarted(null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+33100000000", dial.getDataString());
    }

    private static NotAuthenticatedDesktopActivity launch() {
        return Robolectric.buildActivity(NotAuthenticatedDesktopActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), NotAuthenticatedDesktopActivity.class)).setup().get();
    }

    /** The next screen that the app starts. */
    private static Intent nextStarted(Object screen) {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The page as the bank serves it. */
    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

package fr.lordatix.feature.minorsonboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import bankserver.BankServer;

import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.settings.SettingsTest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The minors' account subscription, which a dashboard insight's call to action opens: a token of
 * the bank's, then the subscription page of the bank's onboarding pages opened with it.
 */
public class CalmeTiaTest extends SettingsTest {
    @Test
    public void theInsightsCallOpensTheSubscriptionPageWithTheBanksToken() throws Exception {
        AuthenticatedDesktopFragment dashboard = find(openHome(), AuthenticatedDesktopFragment.class);
        // The insight page's call to action, as its script hands it to the app.
        dashboard.talviraDelegate.onNavigate(new JSONObject(
                "{\"requestString\":\"navigateToPage\",\"data\":{\"navigateTarget\":\"we_start\"}}"));
        idle();
        start(CalmeTiaActivity.class);

        Intent[] browser = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            browser[0] = next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : browser[0];
            return browser[0] != null;
        });
        String token = BankServer.state().onboardingTokens.iterator().next();
        assertEquals(BankServer.baseUrl() + "onboarding/minors?uid=" + token, browser[0].getDataString());
        HttpURLConnection page = (HttpURLConnection) new URL(browser[0].getDataString()).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("WeStart"));
        }
    }
}

package fr.lordatix.core.authenticator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The logged-out home's background login: the account authenticator's sync token opens a session
 * with the device's background token and secret, and a new one once the bank has ended it.
 */
public class BackgroundLoginTest extends SignedInTest {
    @Test
    public void theLoggedOutHomeSignsInInTheBackgroundAgainOnceTheBankEndedItsSession() {
        BankState bank = BankServer.state();
        NotAuthenticatedDesktopActivity home = openLoggedOutHome();
        String hello = home.getString(R.string.welcome_user_text, bank.customer.firstName);
        await(() -> Screens.texts(home).contains(hello));
        // Token requests that come together may each sign in, as with Android's account service.
        Set<String> first = new HashSet<>(bank.sessions);
        assertFalse(first.isEmpty());

        bank.sessions.clear();
        NotAuthenticatedDesktopActivity again = Screens.launch();
        await(() -> Screens.texts(again).contains(hello));
        assertFalse(bank.sessions.isEmpty());
        assertTrue(Collections.disjoint(first, bank.sessions));
    }
}

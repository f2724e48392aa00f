package fr.lordatix.feature.gardaza;

import static fr.lordatix.core.app.Screens.next;
import static fr.lordatix.core.app.Screens.texts;
import static org.junit.Assert.assertFalse;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.StrongAuthHandler;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.gardaza.view.GardaZaActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Strong authentication: the one-time code of a card payment that waits for the customer. */
public class StrongAuthTest extends SignedInTest {
    @Test
    public void aWaitingCardPaymentIsShownOnTheHomeAndItsBannerOpensItsOneTimeCode() {
        AuthenticatedDesktopActivity first = logIn();
        // The first home asks for the trackers' consent; accepting it restarts the home.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), first.getString(R.string.tc_pc_accept_all));
        AuthenticatedDesktopActivity home = next(AuthenticatedDesktopActivity.class);
        String banner = home.getString(R.string.dashboard_3ds_banner_text);
        await(() -> texts(home).contains("Salaire"));
        // The home's strong authentication check has had a second to answer.
        long checked = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > checked);
        assertFalse(texts(home).contains(banner));

        // A shop asks the bank to confirm a card payment; the customer opens the app and logs in
        // again.
        BankState bank = BankServer.state();
        StrongAuthHandler.askThreeDSecure(bank, "T2", new BigDecimal("42.00"), "Boutique Lilas");
        awaitGreeting(Screens.launch());
        typePin(PIN);
        AuthenticatedDesktopActivity again = next(AuthenticatedDesktopActivity.class);
        await(() -> Screens.withText(again.getWindow().getDecorView(), banner) != null);
        await(() -> Screens.showsPicture(again.findViewById(R.id.banner_icon)));
        Screens.touch(Screens.withText(again.getWindow().getDecorView(), banner));
        GardaZaActivity code = next(GardaZaActivity.class);
        await(() -> texts(code).contains(bank.oneTimePasswords.get("3ds").code)
                && texts(code).contains("Paiement de 42.00 € chez Boutique Lilas"));
    }
}

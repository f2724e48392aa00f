package fr.lordatix.feature.sponsorship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import bankserver.BankServer;

import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Sponsorship from the showcase tab: its banner opens the customer's invitation with the code
 * that the bank gives them, and its button shares the invitation message with that code.
 */
public class SponsorshipTest extends OfferScreens {
    @Test
    public void theShowcaseBannerSharesTheCustomersCode() {
        String code = BankServer.state().customer.id.substring(0, 6);
        AuthenticatedDesktopActivity home = openTab(SHOWCASE);
        tap(home, "Parrainez vos proches");
        SponsorshipActivity invitation = started(SponsorshipActivity.class);
        awaitText(invitation, "Votre code de parrainage");
        assertTrue(texts(invitation.getWindow().getDecorView()).contains(" " + code + "\n"));
        tap(invitation, "PARTAGER MON CODE");

        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent sent = Intent.ACTION_CHOOSER.equals(share.getAction()) ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Ouvrez un compte avec mon code " + code, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}

package fr.lordatix.feature.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.databinding2.CardPinBinding;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.PinDeliveryHandler;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.card.carousel.CardCarouselFragment;
import fr.lordatix.feature.card.retrievepin.CardPinRetrieveFragment;
import fr.lordatix.feature.card.retrievepinerror.CardPinRetrieveErrorFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The card menu's PIN reminder after a PIN login, against the bank stand-in and the card issuer's
 * PIN server that it serves: the PIN of the card is shown, and a request that the issuer refuses
 * ends on the PIN error screen; either way the app's delivery notice reaches the issuer.
 */
public class CardPinTest extends SignedInTest {
    private AuthenticatedDesktopActivity home;
    private BankState.Card card;

    @Before
    public void openBank() throws Exception {
        BankServer.reset();
        card = BankServer.state().cards.get(0);
    }

    @Test
    public void thePinReminderShowsTheCardsPin() {
        card.pin = "8052";
        askForPin();
        ImageView pin = ((CardPinBinding) Screens.shown(home, CardPinRetrieveFragment.class).getBinding()).mboundView1;
        byte[] picture = PinDeliveryHandler.image("8052");
        Bitmap expected = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        await(() -> pin.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) pin.getDrawable()).getBitmap().sameAs(expected));
        BankState.PinSession session = BankServer.state().pinSessions.get(0);
        assertEquals(card.id, session.cardId);
        assertEquals("0", session.notice);
        assertTrue(BankServer.state().pinReminders.isEmpty());
    }

    @Test
    public void aPinThatTheIssuerRefusesEndsOnThePinErrorScreen() {
        card.pin = null;
        askForPin();
        Screens.shown(home, CardPinRetrieveErrorFragment.class);
        assertEquals("PinUnavailable", BankServer.state().pinSessions.get(0).notice);
    }

    /** Logs in, opens the cards tab, taps the card menu's PIN reminder and confirms it on the PIN pad. */
    private void askForPin() {
        home = refuseTrackers(logIn());
        Screens.tapTab(home.findViewById(R.id.fancy_bottom_view), 3);
        CardCarouselFragment cards = Screens.shown(home, CardCarouselFragment.class);
        await(() -> Screens.texts(cards.getView()).contains("CAMILLE MARTIN"));
        Screens.tap(cards.getView().findViewById(R.id.cards_container), home.getString(R.string.card_menu_title_show_secret_code));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pin_ok) != null);
        typePin(PIN);
    }
}

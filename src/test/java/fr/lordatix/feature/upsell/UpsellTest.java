package fr.lordatix.feature.upsell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.card.carousel.CardCarouselFragment;
import fr.lordatix.feature.contact.PostingWebView;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * The card upgrade: the cards tab's banner for a customer whose card may be upgraded, with the
 * bank's offer, the upgrade's screen, and its button, which opens the bank's subscription page with
 * the token that the bank issues for it; there the card becomes the offer's, and the token is used up.
 */
@Config(shadows = PostingWebView.class)
public class UpsellTest extends OfferScreens {
    private static final int CARDS = 3;

    @Test
    public void theCardsBannerUpgradesTheCardOnTheBanksPage() throws InterruptedException {
        BankState bank = BankServer.state();
        AuthenticatedDesktopActivity home = openTab(CARDS);
        // The app runs one command at a time and a new one cancels the one running: on a visit, the
        // banner's load may cancel the check of the customer's eligibility, and the banner stays
        // hidden. Once the banner is loaded, a swipe of the cards selects the card again, and the
        // check runs alone.
        CardCarouselFragment cards = Screens.fragment(home.getSupportFragmentManager(), CardCarouselFragment.class);
        await(() -> !cards.viewModel.getState().getValue().upsellPromoBannerPrice.isEmpty());
        Screens.drag(cards.carouselBinding.cardList, 0.8f, 0.2f);
        awaitText(home, bank.upsell.conditions);
        awaitText(home, home.getString(R.string.upsell_banner_first_text_part_1));
        awaitText(home, home.getString(R.string.upsell_banner_first_text_part_2));
        tap(home, bank.upsell.price);
        UpsellActivity upgrade = started(UpsellActivity.class);
        awaitText(upgrade, "A more generous card");
        awaitText(upgrade, upgrade.getString(R.string.upsell_details_title));
        // The link opens the bank's pre-contract information.
        tap(upgrade, upgrade.getString(R.string.upsell_pre_contract_information));
        Intent information = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, information.getAction());
        assertTrue(information.getDataString(), information.getDataString().endsWith("upsell_pre_contract_information_pdf_url"));
        tap(upgrade, "Upgrade my card");

        BpmWebViewActivity site = started(BpmWebViewActivity.class);
        PostingWebView page = Shadow.extract(site.webView);
        await(() -> page.page != null);
        assertEquals(BankServer.baseUrl() + "cards/upgrade", page.postedUrl);
        assertEquals(bank.upsell.cardType, bank.cards.get(0).type);
        assertTrue(bank.upsellTokens.isEmpty());
        // The token is used up: posted again, the bank refuses it.
        site.webView.postUrl(page.postedUrl, page.postedForm.getBytes());
        assertEquals(403, page.status);
    }
}

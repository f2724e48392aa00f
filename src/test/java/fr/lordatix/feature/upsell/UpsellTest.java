package fr.lordatix.feature.upsell;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import fr.lordatix.R;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.card.carousel.CardCarouselFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import org.junit.Test;

/**
 * The card upgrade: the cards tab's banner for a customer whose card may be upgraded, the upgrade's
 * screen with the bank's monthly price, and its button, which opens the bank's subscription form
 * with the token that the bank issues for it.
 */
public class UpsellTest extends OfferScreens {
    private static final int CARDS = 3;

    @Test
    public void theCardsBannerLeadsToTheSubscriptionForm() {
        AuthenticatedDesktopActivity home = openTab(CARDS);
        // The app runs one command at a time and a new one cancels the one running: on the first
        // visit, the banner's own load may cancel the check of the customer's eligibility, and the
        // banner stays hidden. Once the banner is loaded, the customer's next visit to the tab shows it.
        await(() -> !Screens.fragment(home.getSupportFragmentManager(), CardCarouselFragment.class)
                .viewModel.getState().getValue().upsellPromoBannerPrice.isEmpty());
        Screens.tapTab(home.findViewById(R.id.fancy_bottom_view), DASHBOARD);
        Screens.tapTab(home.findViewById(R.id.fancy_bottom_view), CARDS);
        tap(home, "2,00€/mois");
        UpsellActivity upgrade = started(UpsellActivity.class);
        awaitText(upgrade, "A more generous card");
        tap(upgrade, "Upgrade my card");

        Intent form = started(BpmWebViewActivity.class).getIntent();
        assertTrue(form.getStringExtra("URL").endsWith("/upsell_subscription_url"));
        assertTrue(form.getStringExtra("POST_DATA").startsWith("token="));
    }
}

package fr.lordatix.cleanarch.features.offers.offerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import bankserver.BankServer;
import bankserver.BankState;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.cleanarch.features.offers.insurances.InsuranceDetailsFragment;
import fr.lordatix.cleanarch.features.offers.offerdetails.OfferDetailsFragment;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import java.util.List;

import org.junit.Test;

/**
 * The offers tab: the bank's groups as tabs and their offers as rows; an offer's row opens its
 * details (the bank's texts and animation), whose button opens the partner's page with a session;
 * an insurance that the bank sends to its self-care opens the insurance screen, then its page, and
 * the screen's back leads back to the offers.
 */
public class OfferListTest extends OfferScreens {
    @Test
    public void anOffersDetailsLeadToItsPage() {
        // Another offer of the smartphone's product type, listed before it: a row opens its own offer.
        BankState.Offer tablet = new BankState.Offer();
        tablet.id = "offer-9";
        tablet.groupId = "INS";
        tablet.name = "Assurance tablette";
        tablet.description = "Votre tablette assurée contre la casse.";
        tablet.productType = "INSURANCE_LOVYS";
        tablet.listAction = "ASK_FOR_DETAILS";
        tablet.detailsAction = "OPEN_WEBVIEW";
        List<BankState.Offer> offers = BankServer.state().offers;
        int smartphone = 0;
        while (!offers.get(smartphone).id.equals("offer-8")) {
            smartphone++;
        }
        offers.add(smartphone, tablet);
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        TabLayout groups = shown(home, OfferListFragment.class).binding.tabs;
        await(() -> groups.getTabCount() == 4);
        assertEquals("ÉPARGNER ET FINANCER", groups.getTabAt(0).getText().toString());
        awaitText(home, "Prêt personnel");

        tap(home, "Assurance smartphone");
        OfferDetailsFragment details = shown(home, OfferDetailsFragment.class);
        await(() -> details.binding.loadingAnimation.getComposition() != null);
        WebView page = details.getView().findViewById(R.id.offers_details_web_view);
        assertEquals("Assurance smartphoneVotre téléphone assuré contre la casse et le vol.",
                shadowOf(page).getLastLoadDataWithBaseURL().data);

        tap(home, "Je souscris");
        Intent web = started(BpmWebViewActivity.class).getIntent();
        assertEquals("offer-8", Uri.parse(web.getStringExtra("URL")).getQueryParameter("offerId"));
        String session = Uri.parse("?" + web.getStringExtra("POST_DATA")).getQueryParameter("sessionKey");
        assertTrue(BankServer.state().sessions.contains(session));
    }

    @Test
    public void anInsuranceOpensItsScreenThenItsPage() {
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Assurance habitation");
        shown(home, InsuranceDetailsFragment.class);
        tap(home, "JE SOUSCRIS");
        Intent web = started(BpmWebViewActivity.class).getIntent();
        assertEquals("offer-3", Uri.parse(web.getStringExtra("URL")).getQueryParameter("offerId"));
        // The screen's back image leads back to the offers.
        tap(home, "Back");
        await(() -> Screens.fragment(home.getSupportFragmentManager(), InsuranceDetailsFragment.class) == null);
        awaitText(home, "Assurance habitation");
    }
}

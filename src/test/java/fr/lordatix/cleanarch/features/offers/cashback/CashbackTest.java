/*
 * Walks the cashback screens from the offers tab with OfferScreens' helpers, which wait for words
 * in the window or a shown dialog, scrolling lists toward them, and tap them. Each test checks
 * what the screens show against BankServer's state. Tests that change that state, the payout
 * threshold or an extra partner offer, restore it in finally so that later tests find the fixtures
 * unchanged. The payout test keeps the default account's balance from before the confirm and
 * expects it raised by the amount shown. The gains test works out the newest cashback's month sum
 * itself and then checks where that sum appears in the screen's text.
 */
package fr.lordatix.cleanarch.features.offers.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.cashback.ui.CashBackViewPagerFragment;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.cleanarch.features.offers.cashback.details.LorbeVioDetailsFragment;
import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsFragment;
import fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutConfirmationFragment;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Test;

/**
 * Cashback from the offers tab: the partners' offers by universe, the gains (what the bank has
 * validated and may pay out, what is still pending), and the payout into the main account once
 * the validated gains reach the bank's threshold.
 */
public class CashbackTest extends OfferScreens {
    @Test
    public void theValidatedGainsArePaidIntoTheMainAccount() {
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Cashback");
        awaitText(home, "12,30 € pending");
        tap(home, "Sport");
        // With the Sport universe chosen, one offer is counted and the travel partner can no
        // longer be found.
        awaitText(home, "1 offer");
        assertNull(find(home, "Voyages Azur"));

        tap(home, "My cashback");
        shown(home, GainsFragment.class);
        tap(home, "Get my cashback");
        BankState.Account main = BankServer.state().defaultAccount();
        // main is the bank's own account object, so reading its balance again after the confirm
        // shows the payout's effect.
        BigDecimal before = main.balance;
        awaitText(home, "11,70 €");
        tap(home, "Confirm");

        shown(home, CashbackPayoutConfirmationFragment.class);
        awaitText(home, "11,70 € will be paid to your account.");
        // BigDecimal.equals also compares scale, so the new balance must equal the old one plus
        // 11.70 in both value and scale.
        assertEquals(before.add(new BigDecimal("11.70")), main.balance);
        assertEquals("Pending_Validation", BankServer.state().cashbacks.get(2).status);
    }

    @Test
    public void theGainsShowTheTotalFirstThenEachMonthAboveItsCashbacks() {
        // The newest cashback's month: its header gives the month's sum, then its rows follow.
        BankState.Cashback trip = BankServer.state().cashbacks.get(2);
        BigDecimal sum = BigDecimal.ZERO;
        for (BankState.Cashback cashback : BankServer.state().cashbacks) {
            // withDayOfMonth(1) maps any day to its month's first, so two cashbacks match when
            // they share a month and year; e.g. the 5th and the 28th of one month both become the
            // 1st.
            if (cashback.createdAt.withDayOfMonth(1).equals(trip.createdAt.withDayOfMonth(1))) {
                sum = sum.add(cashback.amount);
            }
        }
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Cashback");
        tap(home, "My cashback");
        GainsFragment gains = shown(home, GainsFragment.class);
        awaitText(home, "Voyages Azur");
        String shown = texts(gains.requireView());
        // The sum is searched as the screen shows it, with its dot made a comma and followed by
        // the euro sign and the first row on the next lines; e.g. 12.30 is looked for as 12,30, €,
        // Voyages Azur on three lines. texts() gives one text per line, so the index order is the
        // order on screen.
        int total = shown.indexOf("Get my cashback"), month = shown.indexOf(sum.toPlainString().replace('.', ',') + "\n€\nVoyages Azur");
        // A missing month gives -1 and fails total < month; the whole screen text is reported as
        // the failure message.
        assertTrue(shown, total >= 0 && total < month);
    }

    @Test
    public void belowTheBanksThresholdTheGainsCannotBePaidOut() {
        BankState bank = BankServer.state();
        int threshold = bank.cashbackPayoutThreshold;
        // The threshold is set to 20 before the tab opens, and the saved value is put back whether
        // the checks pass or fail.
        bank.cashbackPayoutThreshold = 20;
        try {
            AuthenticatedDesktopActivity home = openTab(OFFERS);
            tap(home, "Cashback");
            tap(home, "My cashback");
            awaitText(home, "Almost there! You can get your cashback from 20 €.");
            // The button's state is awaited rather than asserted, since it may change after the
            // text appears.
            await(() -> !find(home, "Get my cashback").isEnabled());
        } finally {
            bank.cashbackPayoutThreshold = threshold;
        }
    }

    @Test
    public void aTouchOnAnOfferOfTheFeaturedCarouselOpensItsDetails() {
        // From four offers, all universes' list opens on a carousel of the first four.
        BankState.CashbackOffer garden = new BankState.CashbackOffer();
        garden.id = "cashback-4";
        garden.brand = "Jardins Verts";
        garden.universe = "HOME";
        garden.domain = "jardins-verts.example";
        garden.rate = new BigDecimal("4");
        garden.minimumPurchase = new BigDecimal("30");
        garden.validUntil = LocalDate.now().plusMonths(3);
        // The offer is added to the bank's live list before the tab opens, so the first load
        // includes it.
        BankServer.state().cashbackOffers.add(garden);
        try {
            AuthenticatedDesktopActivity home = openTab(OFFERS);
            tap(home, "Cashback");
            // The carousel's first page, above the list's rows of the same offers.
            CashBackViewPagerFragment[] page = new CashBackViewPagerFragment[1];
            // A one-element array lets the lambda store the page it finds; the wait lasts until
            // the page exists, has a view and shows the bookstore's offer.
            await(() -> (page[0] = Screens.fragment(home.getSupportFragmentManager(), CashBackViewPagerFragment.class)) != null
                    && page[0].getView() != null && Screens.withText(page[0].requireView(), "Librairie du Centre") != null);

            Screens.touch(Screens.withText(page[0].requireView(), "Librairie du Centre"));
            LorbeVioDetailsFragment details = shown(home, LorbeVioDetailsFragment.class);
            // The details receive the touched offer's id as their id argument, so touching the
            // bookstore opens cashback-1's details.
            assertEquals("cashback-1", details.requireArguments().getString("id"));
            // The partner's domain is awaited rather than asserted, since the details' texts may
            // arrive after the screen is shown.
            await(() -> texts(details.requireView()).contains("librairie-du-centre.example"));
        } finally {
            BankServer.state().cashbackOffers.remove(garden);
        }
    }
}

package fr.lordatix.cleanarch.features.offers.vouchers;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;

import bankserver.BankServer;
import bankserver.BankState;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.UserVouchersFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails.UserVoucherDetailsFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherLimitExceededErrorFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/**
 * Gift vouchers from the offers tab: the partners' offers, one value chosen at its price, the
 * purchase signed with the PIN, then the bought voucher with its code to copy; past the customer's
 * monthly limit the bank refuses the purchase and the limit screen says so; while the bank asks for
 * reviews, the prompt that follows a purchase rates the app and closes.
 */
public class VouchersTest extends OfferScreens {
    /** Each purchase starts from the bank as it opens, within the month's limit. */
    @Before
    public void openBank() throws Exception {
        BankServer.reset();
    }

    @Test
    public void aVoucherBoughtWithThePinShowsItsCode() {
        BankState bank = BankServer.state();
        BankState.Account paying = bank.defaultAccount();
        BigDecimal before = paying.balance;
        AuthenticatedDesktopActivity home = chooseSportPlusVoucherOf100();
        tap(home, "Buy the voucher");
        typePin(PIN);

        tap(home, "See my voucher");
        shown(home, UserVoucherDetailsFragment.class);
        BankState.Voucher bought = bank.vouchers.get(bank.vouchers.size() - 1);
        awaitText(home, bought.code);
        // The code's copy image puts the code on the clipboard.
        tap(home, "Copy the code");
        assertEquals(bought.code, home.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(0, new BigDecimal("100").compareTo(bought.value));
        assertEquals(before.subtract(new BigDecimal("94")), paying.balance);
    }

    @Test
    public void pastTheMonthlyLimitTheLimitScreenShows() {
        BankState bank = BankServer.state();
        BigDecimal limit = bank.voucherMonthlyLimit;
        bank.voucherMonthlyLimit = new BigDecimal("50");
        try {
            int bought = bank.vouchers.size();
            AuthenticatedDesktopActivity home = chooseSportPlusVoucherOf100();
            shown(home, VoucherLimitExceededErrorFragment.class);
            awaitText(home, "Vous avez atteint votre plafond de 50 € de bons d'achat ce mois-ci.");
            assertEquals(bought, bank.vouchers.size());
        } finally {
            bank.voucherMonthlyLimit = limit;
        }
    }

    @Test
    public void whileTheBankAsksForReviewsThePromptAfterAPurchaseRatesTheApp() {
        // The bank's review campaign is on in the remote config that the logged-out home reads.
        FirebaseRemoteConfig.publish("app_review_campaign_on", "true");
        FirebaseRemoteConfig.publish("app_review_campaign_name", "vouchers");
        try {
            int bought = BankServer.state().vouchers.size();
            AuthenticatedDesktopActivity home = chooseSportPlusVoucherOf100();
            tap(home, "Buy the voucher");
            typePin(PIN);
            // The prompt comes a second after the campaign's texts.
            await(() -> {
                settle();
                return find(home, "Vous aimez l'application ?") != null;
            });
            tap(home, home.getString(R.string.in_app_review_rate));
            await(() -> find(home, "Vous aimez l'application ?") == null);
            awaitText(home, "See my voucher");
            assertEquals(bought + 1, BankServer.state().vouchers.size());
        } finally {
            FirebaseRemoteConfig.publish("app_review_campaign_on", null);
            FirebaseRemoteConfig.publish("app_review_campaign_name", null);
        }
    }

    /** A customer who holds vouchers finds "My vouchers" above the partners; it opens the bank's active and expired ones. */
    @Test
    public void myVouchersOpenTheActiveAndTheExpiredOnes() {
        BankState bank = BankServer.state();
        bank.vouchers.add(voucher("voucher-1", "Librairie du Centre", LocalDate.now().plusMonths(6)));
        bank.vouchers.add(voucher("voucher-3", "Cinéma Lumière", LocalDate.now().minusDays(1)));
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Cartes cadeaux");
        tap(home, home.getString(R.string.user_vouchers_title));
        shown(home, UserVouchersFragment.class);
        awaitText(home, "Librairie du Centre");
        tap(home, home.getString(R.string.user_vouchers_expired_label).toUpperCase(Locale.FRANCE));
        awaitText(home, "Cinéma Lumière");
    }

    private static BankState.Voucher voucher(String offer, String brand, LocalDate validUntil) {
        BankState.Voucher voucher = new BankState.Voucher();
        voucher.id = offer + "-bought";
        voucher.offerId = offer;
        voucher.brand = brand;
        voucher.value = new BigDecimal("20");
        voucher.validUntil = validUntil;
        voucher.code = "123456789012";
        return voucher;
    }

    private AuthenticatedDesktopActivity chooseSportPlusVoucherOf100() {
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Cartes cadeaux");
        tap(home, "Sport Plus");
        tap(home, "94,00 €");
        tap(home, "Choose this amount");
        return home;
    }
}

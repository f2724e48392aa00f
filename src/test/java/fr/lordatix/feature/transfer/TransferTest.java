package fr.lordatix.feature.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.transfer.view.widget.TransferAmountViewP2p;
import fr.lordatix.feature.transfer.highamount.HighAmountWebViewActivity;

import java.io.InputStream;

import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import transfersummary.TransferSummaryFragment;

/**
 * Transfers from the transfers tab: the beneficiary picked in the list (and its IBAN when it has
 * several) or a friend in the "Send to a friend" list, the amount typed, the summary signed with
 * the PIN.
 */
public class TransferTest extends TransfersTabTest {
    /** The date that the last form showed. */
    private String date;

    @Test
    public void transfersTypedOnScreenAreSignedAndMoveTheMoney() {
        BankState bank = BankServer.state();
        BankState.Account current = bank.defaultAccount();
        BigDecimal balance = current.balance;
        AuthenticatedDesktopActivity home = openTransfersTab();

        transfer("SCI Les Tilleuls", null, "25");
        // The summary shows the form's date under its label.
        TransferSummaryFragment summary = Screens.shown((FragmentActivity) front, TransferSummaryFragment.class);
        assertTrue(Screens.texts(summary.requireView()).contains(string(R.string.transfer_date_label) + "\n" + date + "\n"));
        tap(R.string.OK);
        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);

        front = home;
        transfer("Léa Dubois", "FR95 2004 1010 1209 8765 4321 055", "40");
        tap(R.string.OK);
        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);
        assertEquals(balance.subtract(new BigDecimal("65")), current.balance);
        List<BankState.Transaction> history = bank.history(current.id);
        assertEquals("FR9520041010120987654321055 -40.00", history.get(0).counterpartIban + " " + history.get(0).amount.setScale(2));
        assertEquals("FR7610107001011234567890129 -25.00", history.get(1).counterpartIban + " " + history.get(1).amount.setScale(2));

        // Above the available balance, the bank refuses it and the error screen tells why.
        front = home;
        transfer("Léa Dubois", "FR76 3000 6000 0112 3456 7890 189", "3000");
        await(() -> find(string(R.string.transfer_error_back)) != null);
        assertTrue(texts().contains("The available balance is too low for this transfer"));
        assertEquals(balance.subtract(new BigDecimal("65")), current.balance);
    }

    /**
     * Above the amount that the bank treats as high, the form's answer links the bank's page: it
     * opens in the web view, and leaving it goes back to the transfers tab with no money moved.
     */
    @Test
    public void aHighAmountTransferOpensTheBanksPage() throws Exception {
        BankState.Account current = BankServer.state().defaultAccount();
        BigDecimal balance = current.balance;
        openTransfersTab();
        transfer("SCI Les Tilleuls", null, "1200");
        HighAmountWebViewActivity page = (HighAmountWebViewActivity) follow();
        String url = shadowOf(page.webView).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("1200.00 EUR to SCI Les Tilleuls (FR76 1010 7001 0112 3456 7890 129)"));
        }

        page.onBackPressed();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticatedDesktopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AuthenticatedDesktopActivity.SelectedTab.TRANSFERS, next.getSerializableExtra("SELECTED_TAB"));
        assertTrue(page.isFinishing());
        assertEquals(balance, current.balance);
    }

    /**
     * A wrong PIN on the summary: the bank refuses the signature, the pad comes back with its
     * message and no money moves; the right PIN then makes the transfer.
     */
    @Test
    public void aWrongPinKeepsThePadAndMovesNoMoney() {
        BankState bank = BankServer.state();
        BankState.Account current = bank.defaultAccount();
        BigDecimal balance = current.balance;
        openTransfersTab();
        transfer("SCI Les Tilleuls", null, "25");
        tap(R.string.OK);
        sign("24680");
        await(() -> find(string(R.string.pinpad_error_wrongpin)) != null);
        assertEquals(1, bank.device.wrongSecrets);
        assertEquals(balance, current.balance);

        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);
        assertEquals(balance.subtract(new BigDecimal("25")), current.balance);
    }

    /**
     * Send to a friend, to a new number: the typed number and amount go through the P2P form, the
     * summary and the PIN, and the bank sends the money to it.
     */
    @Test
    public void aTransferToANewNumberIsSentToThatNumber() {
        BankState bank = BankServer.state();
        BankState.Account current = bank.defaultAccount();
        BigDecimal balance = current.balance;
        openTransfersTab();
        tap(R.string.transfer_merged);
        tap(R.string.transfer_p2p_label);
        follow();
        tap(R.string.beneficiaries_add_new_p2p_contact);
        follow();
        type(R.string.beneficiary_name_hint, "Jules Petit");
        type(R.string.beneficiary_phone_hint, "06 12 34 56 78");
        inside(views(TransferAmountView.class).get(0), EditText.class).setText("30");
        tap(R.string.transfer_next);
        await(() -> find(string(R.string.transfer_date_label)) != null);
        assertTrue(texts(), texts().contains("30,00\n") && texts().contains("Jules Petit\n"));
        assertEquals(balance, current.balance);
        tap(R.string.OK);
        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);
        assertEquals(balance.subtract(new BigDecimal("30")), current.balance);
        BankState.Transaction sent = bank.history(current.id).get(0);
        assertEquals("Jules Petit +33612345678 -30.00", sent.counterpartName + " " + sent.counterpartPhone + " " + sent.amount.setScale(2));
    }

    /**
     * Send to a friend: a contact of that list opens the form that the bank fills with its name and
     * number; a wrong number is refused by the form, and with the contact's number the PIN makes
     * the transfer to the contact's account.
     */
    @Test
    public void aFriendOfTheListIsSentMoneyToTheirAccount() {
        BankState.Account current = BankServer.state().defaultAccount();
        BigDecimal balance = current.balance;
        openTransfersTab();
        tap(R.string.transfer_merged);
        tap(R.string.transfer_p2p_label);
        follow();
        tap("SCI Les Tilleuls");
        follow();
        await(() -> texts().contains("SCI Les Tilleuls\n+33145678901\n"));
        settle();
        // The form is titled as the list, for a known contact as for a new one.
        assertTrue(texts().contains(string(R.string.transfer_p2p_title) + "\n"));
        inside(views(TransferAmountViewP2p.class).get(0), EditText.class).setText("15");
        type(R.string.beneficiary_phone_hint, "12 34");
        tap(R.string.transfer_next);
        EditText phone = views(EditText.class).stream()
                .filter(field -> string(R.string.beneficiary_phone_hint).equals(String.valueOf(field.getHint()))).findFirst().get();
        assertEquals(string(R.string.transferErrorRecipientPhoneNoInvalid), String.valueOf(phone.getError()));

        type(R.string.beneficiary_phone_hint, "+33 1 45 67 89 01");
        tap(R.string.transfer_next);
        tap(R.string.OK);
        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);
        BankState.Transaction sent = BankServer.state().history(current.id).get(0);
        assertEquals("SCI Les Tilleuls FR7610107001011234567890129 -15.00",
                sent.counterpartName + " " + sent.counterpartIban + " " + sent.amount.setScale(2));
        assertEquals(balance.subtract(new BigDecimal("15")), current.balance);
    }

    /** From the transfers tab: a transfer to the beneficiary (and IBAN), the amount typed, Next. */
    private void transfer(String beneficiary, String iban, String amount) {
        tap(R.string.transfer_merged);
        tap(R.string.transfer_standard);
        follow();
        tap(beneficiary);
        follow();
        if (iban != null) {
            // Each account of the choice shows its picture.
            await(() -> find(iban) != null);
            assertNotNull(((ImageView) ((View) find(iban).getParent()).findViewById(R.id.template_icon)).getDrawable());
            tap(iban);
        }
        await(() -> !views(TransferAmountView.class).isEmpty());
        settle();
        inside(views(TransferAmountView.class).get(0), EditText.class).setText(amount);
        List<String> shown = Arrays.asList(texts().split("\n"));
        date = shown.get(shown.indexOf(string(R.string.transfer_date_label)) + 1);
        tap(R.string.transfer_next);
    }
}

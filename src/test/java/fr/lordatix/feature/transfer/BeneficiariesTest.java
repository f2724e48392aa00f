package fr.lordatix.feature.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.TransferAmountView;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The address book from the transfers tab: the list and its search, a favourite beneficiary added
 * through the form's checks and a transfer to it from its result screen, one changed and made a
 * favourite and one deleted, each signed with the PIN; a beneficiary's IBANs, one changed and one
 * deleted; a transfer to a beneficiary found by the search, with a phone and without.
 */
public class BeneficiariesTest extends TransfersTabTest {
    /** Each job starts from the bank as it opens, not as the previous job left it. */
    @Before
    public void openBank() throws Exception {
        BankServer.reset();
    }

    @Test
    public void beneficiariesAreListedSearchedAddedChangedAndDeleted() {
        List<BankState.Beneficiary> book = BankServer.state().beneficiaries;
        openTransfersTab();
        tap(R.string.transfer_to_beneficiary_label);
        follow();
        await(() -> texts().contains("Léa Dubois\nFR76 3000 6000 0112 3456 7890 189"));
        EditText search = front.findViewById(R.id.search_edit_text);
        search.setText("tilleuls");
        await(() -> find("Léa Dubois") == null && find("SCI Les Tilleuls") != null);
        search.setText("");
        settle();

        // A wrong e-mail and IBAN are refused on the form; once mended, the new beneficiary is made.
        tap(R.string.beneficiaries_other_recipient);
        field(R.string.beneficiary_name_hint).setText("Marc Petit");
        field(R.string.beneficiary_email_hint).setText("marc.petit@");
        field(R.string.beneficiary_phone_hint).setText("0611223344");
        field(R.string.beneficiary_account_name_hint).setText("Compte de Marc");
        field(R.string.rib_iban_label).setText("DE89 3704 0044 0532 0130 01");
        tap(R.string.transfer_next);
        assertEquals(string(R.string.beneficiaries_invalid_email), String.valueOf(field(R.string.beneficiary_email_hint).getError()));
        assertEquals(string(R.string.add_beneficiary_invalid_iban_error), String.valueOf(field(R.string.rib_iban_label).getError()));
        field(R.string.beneficiary_email_hint).setText("marc.petit@mail.example");
        field(R.string.rib_iban_label).setText("DE89 3704 0044 0532 0130 00");
        tap(R.string.beneficiary_favourite);
        tap(R.string.transfer_next);
        tap(R.string.confirm);
        sign(PIN);
        await(() -> book.size() == 3);
        BankState.Beneficiary added = book.get(2);
        assertEquals("Marc Petit [marc.petit@mail.example] [33611223344] DE89370400440532013000 favourite",
                added.name + " " + added.emails + " " + added.phones + " " + added.templates.get(0).iban
                + (added.favorite ? " favourite" : ""));

        // The result's "Make a transfer" opens the form to the new beneficiary; signed, it moves the
        // money to its IBAN.
        Activity beneficiaries = front;
        BankState.Account current = BankServer.state().defaultAccount();
        BigDecimal balance = current.balance;
        tap(R.string.make_transfer_label);
        follow();
        await(() -> texts().contains("Marc Petit") && !views(TransferAmountView.class).isEmpty());
        settle();
        inside(views(TransferAmountView.class).get(0), EditText.class).setText("30");
        tap(R.string.transfer_next);
        tap(R.string.OK);
        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);
        BankState.Transaction sent = BankServer.state().history(current.id).get(0);
        assertEquals("DE89370400440532013000 -30.00", sent.counterpartIban + " " + sent.amount.setScale(2));
        assertEquals(balance.subtract(new BigDecimal("30")), current.balance);
        front = beneficiaries;

        tap(R.string.screens_see_beneficiaries);
        tap("Léa Dubois");
        await(() -> texts().contains("lea.dubois@mail.example"));
        tap(R.string.beneficiary_edit);
        field(R.string.beneficiary_name_hint).setText("Léa Martin");
        field(R.string.beneficiary_email_hint).setText("lea.martin@mail.example");
        tap(R.string.beneficiary_favourite);
        tap(R.string.screens_save);
        sign(PIN);
        await(() -> "Léa Martin [lea.martin@mail.example] true".equals(book.get(1).name + " " + book.get(1).emails + " " + book.get(1).favorite));

        tap(R.string.screens_see_beneficiaries);
        ((EditText) front.findViewById(R.id.search_edit_text)).setText("tilleuls");
        tap("SCI Les Tilleuls");
        await(() -> texts().contains("Loyer"));
        tap(R.string.delete_beneficiary_title);
        tap(R.string.beneficiary_delete);
        sign(PIN);
        await(() -> book.size() == 2);
        assertFalse(book.get(0).name.equals("SCI Les Tilleuls"));
        await(() -> find("SCI Les Tilleuls") == null);
    }

    /**
     * A beneficiary's IBANs: one renamed and made trusted (the app sends no IBAN with it, and the
     * bank keeps the one it holds), then the other deleted, after a wrong PIN that deletes nothing.
     */
    @Test
    public void anIbanIsChangedAndAnotherDeleted() {
        BankState.Beneficiary lea = BankServer.state().beneficiaries.get(1);
        openTransfersTab();
        tap(R.string.transfer_to_beneficiary_label);
        follow();
        tap("Léa Dubois");
        await(() -> texts().contains("Compte joint"));
        tap(R.string.beneficiary_iban_change);
        type(R.string.beneficiary_account_name_hint, "Compte de Léa");
        tap(R.string.beneficiary_trusted);
        tap(R.string.screens_save);
        sign(PIN);
        await(() -> find(string(R.string.beneficiaries_edit_success_message)) != null);
        BankState.Template changed = lea.templates.get(0);
        assertEquals("Compte de Léa FR7630006000011234567890189 true", changed.name + " " + changed.iban + " " + changed.trusted);
        tap(R.string.screens_see_beneficiaries);
        tap("Léa Dubois");
        await(() -> texts().contains("Compte de Léa"));

        touch(find((View) find("Compte joint").getParent(), string(R.string.beneficiary_iban_delete)));
        tap(R.string.beneficiary_delete);
        sign("24680");
        await(() -> find(string(R.string.pinpad_error_wrongpin)) != null);
        assertEquals(2, lea.templates.size());
        sign(PIN);
        await(() -> find(string(R.string.beneficiaries_delete_iban_success_message)) != null);
        assertEquals(1, lea.templates.size());
        assertEquals("Compte de Léa", lea.templates.get(0).name);
        tap(R.string.screens_see_beneficiaries);
        tap("Léa Dubois");
        await(() -> texts().contains("Compte de Léa") && !texts().contains("Compte joint"));
    }

    /**
     * A beneficiary found by the list's search, on the row of the contacts that have a phone (it
     * carries the contact's phone template): its "Make a transfer" opens the form that the bank
     * fills, and the PIN makes the transfer to its IBAN.
     */
    @Test
    public void aBeneficiaryFoundByTheSearchIsSentATransfer() {
        BankState.Account current = BankServer.state().defaultAccount();
        BigDecimal balance = current.balance;
        openTransfersTab();
        tap(R.string.transfer_merged);
        tap(R.string.transfer_to_beneficiary_label);
        follow();
        await(() -> texts().contains("Léa Dubois"));
        ((EditText) front.findViewById(R.id.search_edit_text)).setText("tille");
        await(() -> find("Léa Dubois") == null && find("SCI Les Tilleuls") != null);
        tap("FR76 1010 7001 0112 3456 7890 129");
        tap(R.string.make_transfer_label);
        follow();
        await(() -> texts().contains("SCI Les Tilleuls") && !views(TransferAmountView.class).isEmpty());
        settle();
        inside(views(TransferAmountView.class).get(0), EditText.class).setText("20");
        tap(R.string.transfer_next);
        tap(R.string.OK);
        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);
        BankState.Transaction sent = BankServer.state().history(current.id).get(0);
        assertEquals("SCI Les Tilleuls FR7610107001011234567890129 -20.00",
                sent.counterpartName + " " + sent.counterpartIban + " " + sent.amount.setScale(2));
        assertEquals(balance.subtract(new BigDecimal("20")), current.balance);
    }

    /** A beneficiary with one IBAN and no phone, found by the search, is paid through its IBAN. */
    @Test
    public void aBeneficiaryWithoutPhoneFoundByTheSearchIsPaidToItsIban() {
        BankServer.state().beneficiaries.get(1).templates.remove(1); // Léa Dubois keeps one IBAN
        BankState.Account current = BankServer.state().defaultAccount();
        openTransfersTab();
        tap(R.string.transfer_merged);
        tap(R.string.transfer_to_beneficiary_label);
        follow();
        await(() -> texts().contains("SCI Les Tilleuls"));
        ((EditText) front.findViewById(R.id.search_edit_text)).setText("dubo");
        await(() -> find("SCI Les Tilleuls") == null && find("Léa Dubois") != null);
        assertFalse(texts().contains("FR76 3000 6000 0112 3456 7890 189")); // no phone row for her
        tap("Léa Dubois");
        tap(R.string.make_transfer_label);
        follow();
        await(() -> texts().contains("Léa Dubois") && !views(TransferAmountView.class).isEmpty());
        settle();
        inside(views(TransferAmountView.class).get(0), EditText.class).setText("15");
        tap(R.string.transfer_next);
        tap(R.string.OK);
        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);
        BankState.Transaction sent = BankServer.state().history(current.id).get(0);
        assertEquals("Léa Dubois FR7630006000011234567890189 -15.00",
                sent.counterpartName + " " + sent.counterpartIban + " " + sent.amount.setScale(2));
    }

    private EditText field(int hint) {
        for (EditText field : views(EditText.class)) {
            if (string(hint).contentEquals(String.valueOf(field.getHint()))) {
                return field;
            }
        }
        throw new AssertionError("no field " + string(hint));
    }
}

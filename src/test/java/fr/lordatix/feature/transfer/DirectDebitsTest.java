package fr.lordatix.feature.transfer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.TransferAmountView;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

/**
 * Direct debits after a PIN login: the alert centre from the home's alert badge (an alert opened,
 * the direct debit that it asks about refused), the mandates from the showcase tab (the one to
 * validate accepted, an active one changed and suspended), each signed with the PIN.
 */
public class DirectDebitsTest extends TransfersTabTest {
    /** Each test asks about the mandate that waits for the customer's answer, as the bank opens. */
    @Before
    public void mandateToValidate() {
        BankServer.state().mandates.get(1).status = "6";
    }

    @Test
    public void anAlertIsOpenedAndItsDirectDebitRefused() {
        BankState bank = BankServer.state();
        front = logIn();
        tap(R.string.alert_center_label);
        follow();
        tap("Un prélèvement attend votre accord");
        // The detail shows under its label.
        await(() -> texts().contains("Message\nÉnergie Verte souhaite prélever votre compte."));
        await(() -> texts().contains("Alert\nReceived on\n"));
        await(() -> bank.messages.get(0).read);

        tap(R.string.dialog_refuse);
        tap(R.string.dialog_refuse);
        sign(PIN);
        await(() -> "3".equals(bank.mandates.get(1).status));
        assertEquals("Énergie Verte", bank.mandates.get(1).creditor);
    }

    /**
     * The active mandate is listed beside the one to validate: its limit is changed, then it is
     * deleted, which suspends it at the bank; each signed with the PIN.
     */
    @Test
    public void anActiveMandateIsChangedThenSuspendedFromTheList() {
        BankState.Mandate music = BankServer.state().mandates.get(0);
        openTab(4);
        tap(R.string.showcase_ged);
        follow();
        await(() -> texts().contains("Énergie Verte"));
        tap("Musique en Ligne");
        // Its details tell the day it was accepted.
        await(() -> texts().contains("Accepté le " + music.accepted));
        tap(R.string.direct_debit_modify_label);
        await(() -> !views(TransferAmountView.class).isEmpty());
        await(() -> texts().contains(string(R.string.direct_debit_accept_label)));
        inside(views(TransferAmountView.class).get(0), EditText.class).setText("50");
        // A number of debits chosen, its field shows for the count; the mandate's name is typed.
        tap(R.string.direct_debit_number_limit);
        type(R.string.direct_debit_number_limit_hint, "12");
        type(R.string.direct_debit_name_hint, "Musique");
        tap(R.string.confirm);
        sign(PIN);
        await(() -> music.limit != null && music.limit.compareTo(new BigDecimal("50")) == 0);
        assertEquals("0 12 Musique", music.status + " " + music.maxTransfers + " " + music.consentName);
        await(() -> texts().contains("\n50 €\n"));

        tap(R.string.direct_debit_delete_dialog_action_OK);
        tap(R.string.direct_debit_delete_dialog_action_OK);
        sign(PIN);
        await(() -> "4".equals(music.status));
        await(() -> texts().contains("Suspendu"));
    }

    @Test
    public void theMandateToValidateIsListedAndAccepted() {
        BankState.Mandate energy = BankServer.state().mandates.get(1);
        openTab(4);
        tap(R.string.showcase_ged);
        follow();
        tap("Énergie Verte");
        tap(R.string.direct_debit_accept_button);
        tap(R.string.confirm);
        sign(PIN);
        await(() -> "0".equals(energy.status));
        assertEquals(LocalDate.now(), energy.accepted);
        await(() -> texts().contains("The direct debit from FR34ZZZ654321 has been accepted."));
        // Its button goes back to the direct debits, listed as the bank now has them.
        tap(R.string.direct_debit_confirmation_done);
        await(() -> find("Énergie Verte") != null && find(string(R.string.direct_debit_confirmation_done)) == null);
    }
}

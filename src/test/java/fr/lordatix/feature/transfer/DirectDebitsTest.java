package fr.lordatix.feature.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;

import org.junit.Before;
import org.junit.Test;

/**
 * Direct debits after a PIN login: the alert centre from the home's alert badge (an alert opened,
 * the direct debit that it asks about refused), the mandates from the showcase tab (the one to
 * validate accepted), each signed with the PIN.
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
        assertTrue(texts().contains("Énergie Verte souhaite prélever votre compte."));
        assertTrue(bank.messages.get(0).read);

        tap(R.string.dialog_refuse);
        tap(R.string.dialog_refuse);
        sign(PIN);
        await(() -> "3".equals(bank.mandates.get(1).status));
        assertEquals("Énergie Verte", bank.mandates.get(1).creditor);
    }

    @Test
    public void theMandateToValidateIsListedAndAccepted() {
        BankState.Mandate energy = BankServer.state().mandates.get(1);
        openTab(4);
        tap(R.string.showcase_ged);
        follow();
        tap("Énergie Verte");
        tap(R.string.direct_debit_accept_label);
        tap(R.string.confirm);
        sign(PIN);
        await(() -> "0".equals(energy.status));
        assertTrue(texts().contains("The direct debit from FR34ZZZ654321 has been accepted."));
    }
}

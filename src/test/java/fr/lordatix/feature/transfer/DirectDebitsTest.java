package fr.lordatix.feature.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;

import org.junit.Test;

/**
 * The alert centre, from the home's alert badge after a PIN login: the bank's alerts listed, one
 * opened, and the direct debit that it asks about refused with the PIN.
 */
public class DirectDebitsTest extends TransfersTabTest {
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
}

package fr.lordatix.feature.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.history.ui2.HistoryFragment;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.operations.OperationsActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * A past transfer made again from its details: the dashboard's last operations open the
 * account's history, an operation's details its transfer, filled from the operation.
 */
public class TransferAgainTest extends TransfersTabTest {
    @Test
    public void anOperationsTransferIsMadeAgainFromItsDetails() {
        BankState bank = BankServer.state();
        BankState.Account current = bank.defaultAccount();
        BigDecimal balance = current.balance;
        front = refuseTrackers(logIn());
        Screens.tap(front.getWindow().getDecorView(), "Salaire");
        OperationsActivity operations = Screens.started(OperationsActivity.class);
        front = operations;
        HistoryFragment history = (HistoryFragment) operations.getSupportFragmentManager().findFragmentByTag("f0");
        await(() -> history.listAdapter != null && history.listAdapter.getCount() > 4);
        history.getListView().setSelection(history.listAdapter.getCount() - 1);
        Screens.tap(history.getListView(), "Loyer");
        follow();
        tap(R.string.retry);
        follow();
        await(() -> texts().contains("780,00"));
        assertTrue(texts().contains("SCI Les Tilleuls"));

        tap(R.string.transfer_next);
        await(() -> texts().contains("Loyer"));
        tap(R.string.OK);
        sign(PIN);
        await(() -> find(string(R.string.transferConfirmationTransferRealized)) != null);
        assertEquals(balance.subtract(new BigDecimal("780")), current.balance);
        BankState.Transaction made = bank.history(current.id).get(0);
        assertEquals("FR7610107001011234567890129 -780.00 Loyer", made.counterpartIban + " " + made.amount.setScale(2) + " " + made.title);
    }
}

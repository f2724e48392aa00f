/*
 * Makes past operations again: it logs in, opens the account's history from a dashboard row, taps
 * an operation, and uses the details' retry button to open a form already filled from that
 * operation. The form is then signed with the PIN. The first test sends the transfer again and
 * checks the balance and the new transaction. The second switches the form to a standing order and
 * checks the order that the bank stores. history() does the login and navigation and returns only
 * once the list has rows, and each test then scrolls until its operation's row can be tapped.
 */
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
 * account's history, an operation's details its transfer (or standing order), filled from the
 * operation.
 */
public class TransferAgainTest extends TransfersTabTest {
    @Test
    public void anOperationsTransferIsMadeAgainFromItsDetails() {
        BankState bank = BankServer.state();
        BankState.Account current = bank.defaultAccount();
        // The balance is read before the transfer; afterwards it must be 780 lower.
        BigDecimal balance = current.balance;
        HistoryFragment history = history("Salaire");
        // Scrolls to the last row so that the "Loyer" row is in view before it is tapped.
        history.getListView().setSelection(history.listAdapter.getCount() - 1);
        Screens.tap(history.getListView(), "Loyer");
        follow();
        // The details' retry button opens the transfer form filled from the operation; its amount
        // and beneficiary are checked before Next.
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
        // A debit is stored as a negative amount, so 780 sent reads "-780.00".
        assertEquals("FR7610107001011234567890129 -780.00 Loyer", made.counterpartIban + " " + made.amount.setScale(2) + " " + made.title);
    }

    /** A transfer to the customer's own savings, made again as a standing order from its details. */
    @Test
    public void anOperationToOwnSavingsIsMadeAgainAsAStandingOrder() {
        BankState bank = BankServer.state();
        HistoryFragment history = history("Virement vers Livret A");
        // Scrolls one row at a time, letting the list settle after each, and stops once the row is
        // visible or the rows run out.
        for (int row = 0; row < history.listAdapter.getCount()
                && !Screens.texts(history.getListView()).contains("Virement vers Livret A"); row++) {
            history.getListView().setSelection(row);
            idle();
        }
        Screens.tap(history.getListView(), "Virement vers Livret A");
        follow();
        tap(R.string.retry);
        follow();
        await(() -> texts().contains("200,00"));
        // This button turns the filled transfer into a standing order before Next.
        touch(front.findViewById(R.id.standing_order_button));
        tap(R.string.transfer_next);
        tap(R.string.OK);
        sign(PIN);
        await(() -> texts().contains("Standing order of 200 EUR to Camille Martin"));
        // The order just made is the last one in the bank's list.
        BankState.StandingOrder made = bank.standingOrders.get(bank.standingOrders.size() - 1);
        assertEquals("1 FR3930004000039876543210987 200.00", made.fromAccountId + " " + made.iban + " " + made.amount.setScale(2));
    }

    /** Logs in and opens the history from the dashboard's operation with that description. */
    private HistoryFragment history(String operation) {
        front = refuseTrackers(logIn());
        await(() -> Screens.withText(front.getWindow().getDecorView(), operation) != null);
        Screens.touch(Screens.withText(front.getWindow().getDecorView(), operation));
        OperationsActivity operations = Screens.started(OperationsActivity.class);
        front = operations;
        // The cast fails if another fragment type holds the "f0" tag.
        HistoryFragment history = (HistoryFragment) operations.getSupportFragmentManager().findFragmentByTag("f0");
        // Waits for the adapter and for more than four rows, so the callers' scrolling has rows to
        // work on.
        await(() -> history.listAdapter != null && history.listAdapter.getCount() > 4);
        return history;
    }
}

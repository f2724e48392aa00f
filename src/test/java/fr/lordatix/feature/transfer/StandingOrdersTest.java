/*
 * Drives the standing orders screen against the in-process bank: the bank's list is shown, a new
 * order is created to a beneficiary's chosen IBAN, the bank's existing order gets a new amount,
 * and the new order is deleted. The bank's state is checked after each signature. The home
 * activity from openTransfersTab is put back as front before each step, so that openList starts
 * again from the transfers tab. typeAmountAndSign returns only once the confirmation is shown, so
 * the bank's state can be read right after it.
 */
package fr.lordatix.feature.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/** Standing orders from the transfers tab: the bank's list, a new one, a change and a deletion. */
public class StandingOrdersTest extends TransfersTabTest {
    @Test
    public void standingOrdersAreListedCreatedChangedAndDeleted() {
        // The bank's own list is kept, so the size and amount checks below see what each signature
        // changed.
        List<BankState.StandingOrder> orders = BankServer.state().standingOrders;
        AuthenticatedDesktopActivity home = openTransfersTab();
        openList();
        await(() -> texts().contains("Loyer\nSCI Les Tilleuls"));
        assertTrue(texts().contains("My standing orders"));

        tap(R.string.standing_order_new);
        follow();
        tap("Léa Dubois");
        follow();
        tap("FR95 2004 1010 1209 8765 4321 055");
        typeAmountAndSign("30", "Compte courant");
        // The new order comes after the bank's own one, at index 1; the change below edits index
        // 0, "Loyer".
        assertEquals(2, orders.size());
        BankState.StandingOrder created = orders.get(1);
        assertEquals("FR9520041010120987654321055 30.00", created.iban + " " + created.amount.setScale(2));
        // Every month (the app's period 2) until cancelled.
        assertEquals("2 1 null", created.period + " " + created.repeatCounter + " " + created.endDate);

        front = home;
        openList();
        tap("Loyer");
        tap(R.string.standing_order_change);
        typeAmountAndSign("800", "Camille Martin");
        assertEquals(0, new BigDecimal("800").compareTo(orders.get(0).amount));

        front = home;
        openList();
        // The list shows amounts in the French format, so "30,00 €" picks the new order and not
        // the changed one at "800,00 €".
        tap("30,00 €");
        // The row's action and the dialog's confirm button carry the same label, hence two taps.
        tap(R.string.standing_order_delete_dialog_action_OK);
        tap(R.string.standing_order_delete_dialog_action_OK);
        sign(PIN);
        await(() -> orders.size() == 1 && find("30,00 €") == null && find("800,00 €") != null);
    }

    private void openList() {
        tap(R.string.transfer_standing_order_label);
        follow();
    }

    /**
     * Types the amount on the order's form, then goes through its summary (its amount in euros, the
     * sender's name under its label) and signs it.
     */
    private void typeAmountAndSign(String amount, String sender) {
        await(() -> !views(TransferAmountView.class).isEmpty());
        inside(views(TransferAmountView.class).get(0), EditText.class).setText(amount);
        tap(R.string.transfer_next);
        // The euro suffix on the amount view shows that the summary has replaced the form.
        await(() -> " €".equals(views(TransferAmountView.class).get(0).currency.get()));
        assertTrue(texts().contains(string(R.string.from) + "\n" + sender + "\n"));
        tap(R.string.OK);
        sign(PIN);
        // The confirmation repeats the amount as typed: "30" gives "Standing order of 30 EUR".
        await(() -> texts().contains("Standing order of " + amount + " EUR"));
    }
}

/*
 * A UI test that puts 30 into the savings pot from its dashboard and checks the simulated bank
 * afterwards. It records balances from the shared BankState first, then waits for those same
 * Account objects to change, so it relies on the bank updating them in place. The amount field is
 * reached through a depth-first search for its first EditText.
 */
package fr.lordatix.feature.mypiggybank;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding2.TransferAmountBinding3;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;
import fr.lordatix.feature.transfer.view.TransferActivity;

import java.math.BigDecimal;

import org.junit.Test;

import ownaccount.TransferOwnAccountFragment;

/**
 * Money put into the savings pot from its dashboard (offers tab): the transfer between the
 * customer's own accounts opens on the pot's account (its date under its label), the amount and
 * the description typed, "Next" tapped, signed with the PIN; the pot's credit bears the description.
 */
public class PotTransferTest extends OfferScreens {
    @Test
    public void moneyPutIntoThePotMovesToItsAccount() {
        BankState bank = BankServer.state();
        BankState.Account current = bank.defaultAccount();
        BankState.Account pot = bank.account(bank.piggyBank.savingsAccountId);
        // BigDecimal is immutable, so this keeps the pre-transfer value even after the account's
        // field is replaced.
        BigDecimal before = current.balance;
        BigDecimal saved = pot.balance;
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Épargne automatique");
        MyPiggyBankActivity dashboard = started(MyPiggyBankActivity.class);
        tap(dashboard, "Put money in");
        settle();

        TransferActivity transfer = started(TransferActivity.class);
        TransferOwnAccountFragment form = shown(transfer, TransferOwnAccountFragment.class);
        // French amount formatting may group digits with a narrow no-break space, so it is turned
        // into a plain space before matching.
        await(() -> texts(transfer.getWindow().getDecorView()).replace('\u202f', ' ').contains("Livret A (8 300,00 EUR)"));
        TransferAmountBinding3 fields = (TransferAmountBinding3) form.binding;
        editText(fields.amountView).setText("30");
        type(transfer, transfer.getString(R.string.description), "Vacances");
        assertTrue(texts(form.requireView()).contains(transfer.getString(R.string.transfer_date_label)));
        tap(transfer, transfer.getString(R.string.transfer_next));
        tap(transfer, transfer.getString(R.string.OK));
        typePin(PIN);

        // compareTo ignores scale where equals does not: 100.00 minus 30 gives 70.00, which equals
        // rejects against 70 but compareTo accepts.
        await(() -> before.subtract(new BigDecimal("30")).compareTo(current.balance) == 0);
        await(() -> saved.add(new BigDecimal("30")).compareTo(pot.balance) == 0);
        // Any transaction on the pot's account titled with the typed description passes.
        assertTrue(bank.transactions.stream().anyMatch(credit -> credit.accountId.equals(pot.id) && "Vacances".equals(credit.title)));
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // Children are searched in order, depth-first, so the first EditText found wins; a leaf
        // that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // No EditText anywhere under the view.
        return null;
    }
}

package fr.lordatix.feature.mypiggycharitytransfers;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CharityTransferBinding;
import app.databinding.CharityTransferSummaryBinding;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferFragment;
import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferSummaryFragment;
import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A donation from the savings pot: the pot's dashboard from the offers tab, the bank's partner
 * charities, the chosen one's form with an amount typed in and its date kept, its summary signed
 * with the PIN; the bank moves the money to the charity.
 */
public class DonationTest extends OfferScreens {
    @Test
    public void aDonationSignedWithThePinReachesTheCharity() {
        BankState bank = BankServer.state();
        BankState.Account paying = bank.defaultAccount();
        BigDecimal before = paying.balance;
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Épargne automatique");
        MyPiggyBankActivity pot = started(MyPiggyBankActivity.class);
        tap(pot, "Give to a charity");
        settle();

        MyPiggyTransfersActivity charities = started(MyPiggyTransfersActivity.class);
        tap(charities, "Repas Solidaires");
        CharityTransferBinding form = shown(charities, CharityTransferFragment.class).binding;
        awaitText(charities, "Don Repas Solidaires");
        editText(form.amount).setText("15");
        settle();
        // The date image opens the date picker, where today's date is kept.
        tap(charities, "Choose the date");
        await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        tap(charities, "Continue");
        settle();
        // The summary names the charity in its beneficiary row, and the transfer's title under the amount.
        CharityTransferSummaryBinding summary = shown(charities, CharityTransferSummaryFragment.class).binding;
        await(() -> "Repas Solidaires".equals(String.valueOf(summary.headerView.titleView.getText())));
        assertEquals("Don Repas Solidaires", String.valueOf(summary.amountLabel.getText()));
        tap(charities, "Confirm the donation");
        settle();
        typePin(PIN);

        awaitText(charities, "Your donation of 15,00 € to Repas Solidaires has been sent.");
        assertEquals(before.subtract(new BigDecimal("15")), paying.balance);
        BankState.Transaction gift = null;
        for (BankState.Transaction transaction : bank.transactions) {
            gift = "Repas Solidaires".equals(transaction.counterpartName) ? transaction : gift;
        }
        assertEquals(bank.charities.get(0).iban, gift.counterpartIban);
        assertEquals("DONATIONS", gift.category);
    }

    @Test
    public void aPotHoldingTheSmallestGiftOpensTheCharities() {
        BankState bank = BankServer.state();
        bank.account(bank.piggyBank.savingsAccountId).balance = new BigDecimal("1.00");
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Épargne automatique");
        MyPiggyBankActivity pot = started(MyPiggyBankActivity.class);
        tap(pot, "Give to a charity");
        settle();

        // The 1 € that the pot holds is the bank's smallest gift: the charities show, not the low-balance notice.
        awaitText(started(MyPiggyTransfersActivity.class), "Repas Solidaires");
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Drives account closure from the settings row against the bank server. openIban passes both
 * Continue pages and waits for the IBAN field; typeIban fills it and ticks its box. The full path
 * checks that the review shows the IBAN and the customer's name and email, then ticks, confirms,
 * signs, and checks that the bank recorded the IBAN. Two paths stop early: the customer's own
 * account number is refused with a message and no review, and a negative balance ends on the
 * overdraft text with no IBAN page and no closure recorded.
 */
package fr.lordatix.cleanarch.features.accountclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.MessageDialogFragment;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.activities.accountclosure.AccountClosureActivity;
import fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanFragment;
import fr.lordatix.cleanarch.features.accountclosure.validation.AccountClosureValidationFragment;
import fr.lordatix.feature.settings.SettingsTest;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Closing the account from the settings: what closing means, the bank's eligibility check, the
 * IBAN that is to get the balance checked by the bank, the review signed with the PIN, and the
 * final status.
 */
public class AccountClosureTest extends SettingsTest {
    /**
     * Typed with spaces, as a user would; the bank receives it without them.
     */
    private static final String OUTSIDE_IBAN = "FR14 2004 1010 0505 0001 3M02 606";

    @Test
    public void anEligibleCustomerClosesTheAccountToAnOutsideIbanWithThePin() {
        AccountClosureActivity closure = openIban();
        typeIban(closure, OUTSIDE_IBAN);
        tap(closure, closure.getString(R.string.account_closure_continue));
        // The review page appears only after the bank has answered, so the test waits for its
        // text.
        await(() -> withText(closure.getWindow().getDecorView(), closure.getString(R.string.account_closure_validation_text)) != null);
        assertNotNull(withText(closure.getWindow().getDecorView(), OUTSIDE_IBAN));
        BankState bank = BankServer.state();
        TextView name = closure.findViewById(R.id.account_closure_validation_fragment_name_textview);
        // The name is filled once the customer's data arrives, so it is awaited rather than
        // asserted.
        await(() -> (bank.customer.firstName + " " + bank.customer.lastName).contentEquals(name.getText()));
        assertEquals(bank.customer.email, ((TextView) closure.findViewById(R.id.account_closure_validation_fragment_email_textview)).getText().toString());

        ((CheckBox) closure.findViewById(R.id.account_closure_validation_fragment_fragment_checkbox)).performClick();
        // The button that sends the closure carries the title's words.
        tap(closure, closure.getString(R.string.account_closure_title));
        sign(closure);

        // The bank sets closure only once the signed request reaches it.
        await(() -> BankServer.state().closure != null);
        // The same IBAN as typed, with every space removed.
        assertEquals("FR1420041010050500013M02606", BankServer.state().closure.iban);
        await(() -> withText(closure.getWindow().getDecorView(), closure.getString(R.string.account_closure_request_is_processed_text)) != null);
    }

    @Test
    public void theCustomersOwnIbanIsRefused() {
        AccountClosureActivity closure = openIban();
        // The customer's own account number, which the bank does not accept as the receiving IBAN.
        typeIban(closure, BankServer.state().defaultAccount().number);
        tap(closure, closure.getString(R.string.account_closure_continue));
        await(() -> find(closure, MessageDialogFragment.class) != null);
        assertNotNull(withText(find(closure, MessageDialogFragment.class).getDialog().getWindow().getDecorView(),
                closure.getString(R.string.account_closure_invalid_iban_error_text)));
        // The refusal leaves the flow on the IBAN page; no review page is added.
        assertNull(find(closure, AccountClosureValidationFragment.class));
    }

    @Test
    public void anOverdrawnAccountStopsTheClosure() {
        // Set before the row is opened, so the eligibility check sees a balance of -12.00.
        BankServer.state().accounts.get(0).balance = new BigDecimal("-12.00");
        AccountClosureActivity closure = openRow(openSettings(), R.string.settings_account_closure, AccountClosureActivity.class);
        tap(closure, closure.getString(R.string.account_closure_continue));
        // This second Continue asks the bank's eligibility check, which stops on the overdraft.
        tap(closure, closure.getString(R.string.account_closure_continue));
        await(() -> withText(closure.getWindow().getDecorView(), closure.getString(R.string.account_closure_in_red_text)) != null);
        assertNull(find(closure, AccountClosureIbanFragment.class));
        assertNull(BankServer.state().closure);
    }

    /** The settings' closure row, what closing means, the bank's eligibility, then the IBAN page. */
    private AccountClosureActivity openIban() {
        AccountClosureActivity closure = openRow(openSettings(), R.string.settings_account_closure, AccountClosureActivity.class);
        tap(closure, closure.getString(R.string.account_closure_continue));
        tap(closure, closure.getString(R.string.account_closure_continue));
        // The IBAN page appears only after the eligibility answer, so its field is awaited.
        await(() -> closure.findViewById(R.id.account_closure_iban_fragment_iban_edittext) != null);
        return closure;
    }

    private static void typeIban(AccountClosureActivity closure, String iban) {
        ((EditText) closure.findViewById(R.id.account_closure_iban_fragment_iban_edittext)).setText(iban);
        ((CheckBox) closure.findViewById(R.id.account_closure_iban_fragment_checkbox)).performClick();
        idle();
    }
}

package fr.lordatix.feature.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static fr.lordatix.core.app.Screens.plain;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.databinding2.DisbursementSummaryBinding;
import app.databinding2.LoanDisbursementBinding;
import app.databinding2.LoanVelocityBinding;
import app.databinding2.ScrollFormBinding;
import app.loans.disbursement.SpecialDisbursementFragment;
import app.loans.refund.LoansRefundFragment;
import app.loans.ui.LoansVelocityFragment;
import app.loans2.LoansClassicDisbursmentFragment;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.feature.contact.PostingWebView;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.loans.view.LoansActivity;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * Consumer loans, reached from the offers tab's personal loan: the credit line's subscription on
 * the bank's page; then, on a credit line in use, the simulation and drawing of an amount at a
 * repayment speed, a purchase financed within what is left on the line, an early repayment and a
 * change of the repayment speed.
 */
@Config(shadows = PostingWebView.class)
public class LoansTest extends OfferScreens {
    /** Each job starts from the bank as it opens, not as the previous job left it. */
    @Before
    public void openBank() throws Exception {
        BankServer.reset();
    }

    @Test
    public void theInformationScreenSubscribesOnTheBanksPage() {
        LoansActivity loans = openLoans();
        awaitText(loans, "Your credit line(1)");
        // The information's amount is the one that the bank grants.
        assertTrue(texts(loans.getWindow().getDecorView()).contains("Borrow up to 3,000 €"));
        tap(loans, "Subscribe");
        BpmWebViewActivity web = started(BpmWebViewActivity.class);
        PostingWebView page = Shadow.extract(web.webView);
        await(() -> page.postedUrl != null);

        assertEquals(200, page.status);
        BankState.Loan loan = BankServer.state().loan;
        assertNotNull(loan);
        assertTrue(page.page.contains("Credit line " + loan.contractNumber));
        assertEquals(0, new BigDecimal("3000").compareTo(loan.limit));
        assertEquals(0, loan.used.signum());
    }

    @Test
    public void aTypedAmountIsSimulatedThenDrawnAtTheChosenSpeed() {
        BankState.Loan loan = creditLine();
        BigDecimal balance = BankServer.state().defaultAccount().balance;
        LoansActivity loans = openLoans();
        tap(loans, "Use my credit line");
        EditText amount = ((LoanDisbursementBinding) shown(loans, LoansClassicDisbursmentFragment.class).binding).amountInput;
        typeAmount(amount, "1000");
        // The line's information opens over the screen, then its close image closes it.
        tap(loans, "More information");
        await(() -> find(loans, "Close") != null && texts(find(loans, "Close").getRootView()).contains("Payments adjusted to what you use"));
        tap(loans, "Close");
        await(() -> find(loans, "Close") == null);
        // The instalments of the 3 000 € that the line will hold, at each speed.
        awaitText(loans, "70,32 €");
        awaitText(loans, "132,83 €");

        tap(loans, "To repay over 24 months");
        tap(loans, "Continue");
        tap(loans, "Confirm");
        awaitText(loans, "Back to my credit line");
        assertEquals(0, new BigDecimal("3000").compareTo(loan.used));
        assertEquals(2, loan.speed);
        assertEquals(balance.add(new BigDecimal("1000")), BankServer.state().defaultAccount().balance);
    }

    @Test
    public void aPurchaseIsFinancedWithinWhatIsLeftOnTheLine() {
        BankState.Loan loan = creditLine();
        BigDecimal balance = BankServer.state().defaultAccount().balance;
        LoansActivity loans = openLoans();
        tap(loans, "Finance a purchase");
        DisbursementSummaryBinding form = (DisbursementSummaryBinding) shown(loans, SpecialDisbursementFragment.class).binding;
        // The offer goes up to the 1 000 € left on the line: more is refused and brought back to it.
        awaitText(loans, "From 500 € to 1 000 €");
        typeThenLeave(form.amountInput, "1500", form.noteInput);
        awaitText(loans, "Enter an amount between the offer's minimum and maximum.");
        assertEquals("1 000 €", plain(form.amountInput.getText()));
        assertEquals(0, new BigDecimal("2000").compareTo(loan.used));

        // Each field left recalculates the instalment: 800 € over 48 months, then over 24.
        typeThenLeave(form.amountInput, "800", form.noteInput);
        awaitText(loans, "18,75 € per month");
        typeThenLeave(form.noteInput, "24", form.amountInput);
        assertEquals("24 months", form.noteInput.getText().toString());
        awaitText(loans, "35,42 € per month");
        tap(loans, "Continue");
        awaitText(loans, "Repaid over 24 months");
        tap(loans, "Confirm");
        awaitText(loans, "800 € will be paid to your account. You still have 200 € available.");
        // The purchase is kept apart, over its own months: the classic use and its speed stay.
        assertEquals(0, new BigDecimal("2000").compareTo(loan.used));
        assertEquals(0, loan.speed);
        assertEquals(1, loan.purchases.size());
        assertEquals(0, new BigDecimal("800").compareTo(loan.purchases.get(0).amount));
        assertEquals(24, loan.purchases.get(0).duration);
        assertEquals(balance.add(new BigDecimal("800")), BankServer.state().defaultAccount().balance);

        // The 200 € left are below the smallest amount: the line no longer offers it.
        tap(loans, "Back to my credit line");
        awaitText(loans, "200 €");
        assertNull(find(loans, "Finance a purchase"));
        tap(loans, "Loan details");
        awaitText(loans, "Used: 2 000 € for any use and 800 € for a specific purchase");
        // The classic use alone is still repaid at the normal speed.
        loans.onBackPressed();
        awaitText(loans, "200 €");
        tap(loans, "Repayment speed");
        LoanVelocityBinding speed = (LoanVelocityBinding) shown(loans, LoansVelocityFragment.class).binding;
        await(() -> "To repay over 48 months".equals(speed.descriptionText.getText().toString()));
        assertEquals("46,88 €", plain(speed.titleText.getText()));
    }

    @Test
    public void aPurchaseAmountConfirmedWithTheKeyboardsDoneIsSimulated() {
        creditLine();
        LoansActivity loans = openLoans();
        tap(loans, "Finance a purchase");
        DisbursementSummaryBinding form = (DisbursementSummaryBinding) shown(loans, SpecialDisbursementFragment.class).binding;
        awaitText(loans, "From 500 € to 1 000 €");
        // Only the amount changes, still over 48 months, and the keyboard's Done confirms it.
        form.amountInput.requestFocus();
        settle();
        form.amountInput.setText("800");
        settle();
        form.amountInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        awaitText(loans, "18,75 € per month");
    }

    @Test
    public void anEarlyRepaymentIsTakenFromTheAccount() {
        BankState.Loan loan = creditLine();
        BigDecimal balance = BankServer.state().defaultAccount().balance;
        LoansActivity loans = openLoans();
        tap(loans, "Repay early");
        typeAmount(((ScrollFormBinding) shown(loans, LoansRefundFragment.class).binding).inputText, "600");
        tap(loans, "Continue");
        tap(loans, "Confirm the repayment");

        awaitText(loans, "You are repaying 600 €.");
        assertEquals(0, new BigDecimal("1400").compareTo(loan.used));
        assertEquals(balance.subtract(new BigDecimal("600")), BankServer.state().defaultAccount().balance);
    }

    @Test
    public void aRepaymentAboveTheAccountsBalanceIsRefused() {
        BankState.Loan loan = creditLine();
        LoansActivity loans = openLoans();
        tap(loans, "Repay early");
        typeAmount(((ScrollFormBinding) shown(loans, LoansRefundFragment.class).binding).inputText, "1800");
        tap(loans, "Continue");

        awaitText(loans, "The amount is higher than the balance of your account.");
        assertNull(find(loans, "Confirm the repayment"));
        assertEquals(0, new BigDecimal("2000").compareTo(loan.used));
    }

    @Test
    public void theRepaymentSpeedChanges() {
        BankState.Loan loan = creditLine();
        LoansActivity loans = openLoans();
        tap(loans, "Repayment speed");
        awaitText(loans, "Current monthly payment");
        tap(loans, "To repay over 24 months");
        tap(loans, "Continue");
        awaitText(loans, "Over 24 months");
        awaitText(loans, "New monthly payment");
        // Outside the withdrawal period the line is in use, and the change can be confirmed.
        assertTrue(find(loans, "Confirm").isEnabled());
        tap(loans, "Confirm");

        awaitText(loans, "Your repayment speed has been changed.");
        assertEquals(2, loan.speed);
    }

    /** Opens the loans as the customer does: the offers tab's personal loan, then its button. */
    private LoansActivity openLoans() {
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        // The offer gives the amounts that the bank grants.
        awaitText(home, "Un prêt de 500 à 3 000 euros.");
        tap(home, "Prêt personnel");
        tap(home, "Je souscris");
        return started(LoansActivity.class);
    }

    /** Types the amount into the field as a finger does: the field taken, the digits, then left. */
    private static void typeAmount(EditText field, String amount) {
        field.requestFocus();
        settle();
        field.setText(amount);
        settle();
        field.clearFocus();
        settle();
    }

    /** Types into the field as a finger does: the field taken, the digits, then the next field taken. */
    private static void typeThenLeave(EditText field, String text, EditText next) {
        field.requestFocus();
        settle();
        field.setText(text);
        settle();
        next.requestFocus();
        settle();
    }

    /** A credit line that the customer signed two months ago, 2 000 € drawn at the normal speed. */
    private static BankState.Loan creditLine() {
        BankState.Loan loan = new BankState.Loan();
        loan.contractNumber = "LN-1";
        loan.limit = new BigDecimal("3000");
        loan.used = new BigDecimal("2000");
        loan.signed = LocalDate.now().minusMonths(2);
        BankServer.state().loan = loan;
        return loan;
    }
}

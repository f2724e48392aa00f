/*
 * Checks the top-up screen's view model against the bank server through the real repository and
 * use cases. The limits load first; amounts are then submitted and the result or error message is
 * awaited on the main thread. The bank's default account balance is read before and after each
 * attempt to see whether money moved. The last test exercises the amount field's decimal filter
 * alone, on a plain EditText.
 */
package fr.lordatix.cleanarch.features.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import accountsapi.AccountsApi;

import android.text.InputFilter;
import android.widget.EditText;

import app.helpers.AmountFormatter;

import bankserver.BankServer;
import bankserver.BankState;

import decimalfilter.DecimalSeparatorInputFilter;

import fr.lordatix.R;
import fr.lordatix.domain.model.topup.TopUpPaymentAction;
import fr.lordatix.domain.usecases.topup.CreateTopUpUseCase;
import fr.lordatix.domain.usecases.topup.GetTokensForManagementUseCase;
import fr.lordatix.domain.usecases.topup.GetTopUpMinMaxForTransactionUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.topup.TopUpRepositoryImpl;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resources.ResourceStringProvider;

/**
 * Topping the account up by card, within the bank's limits for one operation and for the day;
 * the amount is typed with one decimal comma.
 * The screen's view model on the accounts API, as the graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopUpTest {
    /**
     * One repository on the accounts API serves all three use cases, so the limits, the top-up and
     * the tokens all come from the same bank.
     */
    private final TopUpRepositoryImpl repository = new TopUpRepositoryImpl(BankApi.create(AccountsApi.class), BankApi.networkHandler());
    private final TopUpViewModel topUp = new TopUpViewModel(new GetTopUpMinMaxForTransactionUseCase(repository),
            new CreateTopUpUseCase(repository), new GetTokensForManagementUseCase(repository),
            new ResourceStringProvider(RuntimeEnvironment.getApplication()));
    /**
     * The bank's own account entry, read again after each operation, so the assertions see the
     * balance the bank holds.
     */
    private final BankState.Account main = BankServer.state().defaultAccount();

    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void aTopUpWithinTheLimitsCreditsTheAccount() {
        BigDecimal before = main.balance;
        open();
        // The amount text carries the state's postfix, as the field shows it; 50 is within the
        // limits.
        topUp.updateAmountText("50" + topUp.getState().amountPostFix);
        topUp.createTopup(null, TopUpPaymentAction.PAYMENT);
        // Waits until the view model posts a transaction result. The credit is then checked at the
        // bank as the balance before plus 50.
        BankApi.awaitMain(() -> topUp.getTransactionResult().getValue() != null);

        assertNotNull(topUp.getTransactionResult().getValue());
        assertEquals(before.add(new BigDecimal("50")), main.balance);
    }

    @Test
    public void amountsOutsideTheLimitsAreRefusedAndTheDaysLimitComesFromTheBank() {
        BigDecimal before = main.balance;
        open();
        // 5 is below the minimum of 10, so the error names that minimum.
        topUp.updateAmountText("5");
        topUp.createTopup(null, TopUpPaymentAction.PAYMENT);
        BankApi.awaitMain(() -> !topUp.getState().errorMessage.isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.topup_transfer_error_min_amount, "10"),
                topUp.getState().errorMessage);
        // 1500 is over the per-operation maximum of 1000. The expected message formats 1000 with
        // AmountFormatter, with no currency text.
        topUp.updateAmountText("1500");
        topUp.createTopup(null, TopUpPaymentAction.PAYMENT);
        BankApi.awaitMain(() -> !topUp.getState().errorMessage.isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.topup_transfer_error_max_amount,
                AmountFormatter.formatOptionalAmount(new BigDecimal("1000"), "", false)), topUp.getState().errorMessage);
        assertEquals(before, main.balance);

        // Four top-ups of the minimum, 10 each. Each pass waits for either an error or a result,
        // then clears the result so the next pass waits for a new one. The message expected at the
        // end names a daily limit of 3 operations.
        for (int i = 0; i < 4; i++) {
            topUp.updateAmountText("10");
            topUp.createTopup(null, TopUpPaymentAction.PAYMENT);
            BankApi.awaitMain(() -> !topUp.getState().errorMessage.isEmpty() || topUp.getTransactionResult().getValue() != null);
            topUp.getTransactionResult().setValue(null);
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.topup_transfer_error_day_transfer_limit, 3),
                topUp.getState().errorMessage);
    }

    @Test
    public void theAmountFieldTakesOneDecimalCommaFromEitherKey() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[] {new DecimalSeparatorInputFilter()});
        // Keys pressed one by one: the dot becomes the decimal comma and the later comma, a second
        // separator, is dropped, giving 12,50.
        for (String key : new String[] {"1", "2", ".", "5", ",", "0"}) {
            amount.append(key);
        }
        assertEquals("12,50", amount.getText().toString());
        amount.setText("");
        // Text with two commas arriving at once is refused whole, leaving the field empty.
        amount.append("1,2,3");
        assertEquals("", amount.getText().toString());
    }

    private void open() {
        // Starts loading the limits. The wait ends once loading stops and the bank's operation
        // count has arrived, so later checks compare against loaded limits.
        topUp.onAttached();
        BankApi.awaitMain(() -> !topUp.getState().inProgress && topUp.getState().maxOperationsCount > 0);
    }
}

package fr.lordatix.cleanarch.features.offers.cashback.payout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.cashback.CashbackFetchAction;
import app.cashback3.CashbackApi;
import app.navigation6.NavigationEvent;

import bankserver.BankServer;
import bankserver.BankState;

import cashbackpayout.ToCashbackPayoutConfirmation;

import fr.lordatix.R;
import fr.lordatix.domain.usecases.cashback.GetMainAccountUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.cashback.CashbackRepositoryImpl;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resources.ContextStringProvider;

/**
 * Paying the earned cashback into the main account: the screen shows the account, and the bank
 * pays out once the balance reaches its threshold; below it the error page follows. The screen's
 * view model on the offers' repository, as the graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CashbackPayoutTest {
    private final CashbackRepositoryImpl repository = new CashbackRepositoryImpl(BankApi.create(CashbackApi.class), BankApi.networkHandler());
    private final CashbackPayoutViewModel payout = new CashbackPayoutViewModel(new ContextStringProvider(RuntimeEnvironment.getApplication()),
            new GetMainAccountUseCase(repository), new CashbackFetchAction(repository));

    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void theEarnedCashbackIsPaidIntoTheMainAccount() {
        BankState.Account main = BankServer.state().defaultAccount();
        BigDecimal before = main.balance;
        payout.setup(new BigDecimal("11.70"));
        payout.onAttached();
        BankApi.awaitMain(() -> payout.getState().account.account.length() > 0);
        assertTrue(payout.getState().account.account.startsWith(main.number + " (+"));

        payout.confirmClicked();
        BankApi.awaitMain(() -> payout.getDialogs().getValue() != null);

        assertEquals(new ToCashbackPayoutConfirmation(new BigDecimal("11.70")),
                ((NavigationEvent.NavigateTo) payout.getDialogs().getValue()).directions);
        assertEquals(before.add(new BigDecimal("11.70")), main.balance);
    }

    @Test
    public void belowTheThresholdTheErrorPageFollows() {
        BankServer.state().cashbackPayoutThreshold = 1000;
        payout.setup(new BigDecimal("11.70"));
        payout.confirmClicked();
        BankApi.awaitMain(() -> payout.getDialogs().getValue() != null);

        assertEquals(R.id.cashback_payout_to_error_action,
                ((NavigationEvent.NavigateTo) payout.getDialogs().getValue()).directions.getActionId());
    }
}

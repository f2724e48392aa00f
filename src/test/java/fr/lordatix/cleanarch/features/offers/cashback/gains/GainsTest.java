package fr.lordatix.cleanarch.features.offers.cashback.gains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.cashback3.CashbackApi;

import bankserver.BankServer;

import fr.lordatix.core.utils.TimestampProvider;
import fr.lordatix.domain.usecases.cashback.GetCashbacksUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.cashback.CashbackRepositoryImpl;

import gains.GainsListItem;
import gains.GainsTopItem;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resources.ContextStringProvider;

/**
 * The cashback gains: what the bank has validated and may pay out, what is still pending, and
 * the months' chart. The screen's view model on the offers' repository, as the graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GainsTest {
    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void theGainsSplitWhatMayBePaidOutFromWhatIsPending() {
        GainsViewModel gains = new GainsViewModel(new GetCashbacksUseCase(new CashbackRepositoryImpl(
                BankApi.create(CashbackApi.class), BankApi.networkHandler())), new TimestampProvider(),
                new ContextStringProvider(RuntimeEnvironment.getApplication()));
        gains.onAttached();
        BankApi.awaitMain(() -> !gains.getState().inProgress);

        assertEquals(0, new BigDecimal("11.70").compareTo(gains.getState().amountAvailable));
        assertEquals(0, new BigDecimal("12.30").compareTo(gains.getState().amountWaiting));
        List<GainsListItem> items = gains.getState().items;
        GainsTopItem top = (GainsTopItem) items.get(items.size() - 2);
        assertFalse(top.almostThereVisible);
        assertFalse(top.chartColumns.isEmpty());
    }
}

package fr.lordatix.cleanarch.features.accountclosure.iban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import accounts.closure.AccountClosureApi;

import bankserver.BankServer;

import fr.lordatix.domain.usecases.accountclosure.GetVerifyIbanUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.accountclosure.AccountClosureRepositoryImpl;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Closing the account: the IBAN that is to get the balance is checked by the bank before the
 * closure is asked for. The screen's view model, use case and repository as the graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountClosureIbanTest {
    private final AccountClosureIbanViewModel viewModel = new AccountClosureIbanViewModel(new GetVerifyIbanUseCase(
            new AccountClosureRepositoryImpl(BankApi.create(AccountClosureApi.class), BankApi.networkHandler())));

    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void anOutsideIbanIsAcceptedAndShownGrouped() {
        viewModel.updateIban("FR14 2004 1010 0505 0001 3M02 606");
        viewModel.clickedConfirmButton();
        BankApi.awaitMain(() -> viewModel.getIbanEvent().getValue() != null);

        assertEquals("FR14 2004 1010 0505 0001 3M02 606", viewModel.getIbanEvent().getValue());
        assertFalse(viewModel.getState().inProgress);
        assertNull(viewModel.getErrorEvent().getValue());
    }

    @Test
    public void theCustomersOwnIbanIsRefused() {
        viewModel.updateIban(BankServer.state().defaultAccount().number);
        viewModel.clickedConfirmButton();
        BankApi.awaitMain(() -> viewModel.getErrorEvent().getValue() != null);

        assertEquals(Unit.INSTANCE, viewModel.getErrorEvent().getValue());
        assertNull(viewModel.getIbanEvent().getValue());
    }
}

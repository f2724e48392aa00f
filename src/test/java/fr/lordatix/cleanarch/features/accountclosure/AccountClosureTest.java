package fr.lordatix.cleanarch.features.accountclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import fr.lordatix.domain.model.accountclosure.AccountClosureStatus;
import accounts.closure.AccountClosureApi;

import bankserver.BankServer;

import closurewarning.AccountClosureWarningViewModel;

import fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanViewModel;
import fr.lordatix.cleanarch.features.accountclosure.warning.ContinueButtonClickedCoroutineKt;
import fr.lordatix.domain.usecases.accountclosure.GetAccountClosureEligibilityUseCase;
import fr.lordatix.domain.usecases.accountclosure.GetVerifyIbanUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.accountclosure.AccountClosureRepositoryImpl;

import java.math.BigDecimal;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Closing the account: the bank first says whether the accounts may be closed, then checks the
 * IBAN that is to get the balance. The screens' view models on one repository, as the graph joins
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountClosureTest {
    private final AccountClosureRepositoryImpl repository =
            new AccountClosureRepositoryImpl(BankApi.create(AccountClosureApi.class), BankApi.networkHandler());
    private final AccountClosureWarningViewModel warning = new AccountClosureWarningViewModel(new GetAccountClosureEligibilityUseCase(repository));
    private final AccountClosureIbanViewModel iban = new AccountClosureIbanViewModel(new GetVerifyIbanUseCase(repository));

    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void anEligibleCustomerGivesAnOutsideIbanShownGrouped() {
        continueFromWarning();
        BankApi.awaitMain(() -> warning.getSuccessEvents().getValue() != null);
        assertNotNull(warning.getSuccessEvents().getValue());

        iban.updateIban("FR14 2004 1010 0505 0001 3M02 606");
        iban.clickedConfirmButton();
        BankApi.awaitMain(() -> iban.getIbanEvent().getValue() != null);

        assertEquals("FR14 2004 1010 0505 0001 3M02 606", iban.getIbanEvent().getValue());
        assertFalse(iban.getState().inProgress);
        assertNull(iban.getErrorEvent().getValue());
    }

    @Test
    public void anOverdrawnAccountStopsTheClosure() {
        BankServer.state().accounts.get(0).balance = new BigDecimal("-12.00");
        continueFromWarning();
        BankApi.awaitMain(() -> warning.getErrorEvents().getValue() != null);

        assertEquals(AccountClosureStatus.AC_KO_DEBIT, warning.getErrorEvents().getValue());
        assertNull(warning.getSuccessEvents().getValue());
    }

    @Test
    public void theCustomersOwnIbanIsRefused() {
        iban.updateIban(BankServer.state().defaultAccount().number);
        iban.clickedConfirmButton();
        BankApi.awaitMain(() -> iban.getErrorEvent().getValue() != null);

        assertEquals(Unit.INSTANCE, iban.getErrorEvent().getValue());
        assertNull(iban.getIbanEvent().getValue());
    }

    private void continueFromWarning() {
        warning.launchCoroutine((scope, continuation) -> ContinueButtonClickedCoroutineKt.continueButtonClicked(warning, continuation));
    }
}

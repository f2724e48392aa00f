package fr.lordatix.cleanarch.features.consentmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.BankServer;
import bankserver.BankState;

import card.pin.signing.AccountClosureRequestHandler;

import consent.ConsentManagementService;

import fr.lordatix.core.authenticator.AccountCredentials;
import fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsFinalUseCase;
import fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsIntermediateUseCase;
import fr.lordatix.domain.usecases.consentmanagement.GetConsentListUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.consentmanagement.ConsentManagementRepositoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The customer's consents: the bank's list as switches, and a switch turned sent to the bank,
 * which then waits for the PIN. The screen's view model on its repository, as the graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsentManagementTest {
    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void aTurnedSwitchGoesToTheBankAndWaitsForThePin() {
        ConsentManagementRepositoryImpl repository = new ConsentManagementRepositoryImpl(
                BankApi.create(ConsentManagementService.class), BankApi.networkHandler());
        ConsentManagementViewModel consents = new ConsentManagementViewModel(new GetConsentListUseCase(repository),
                new ChangeConsentsIntermediateUseCase(repository),
                new ChangeConsentsFinalUseCase(repository, new AccountClosureRequestHandler(new AccountCredentials())));
        consents.onAttached();
        BankApi.awaitMain(() -> consents.getState().consentList.size() > 1);

        ConsentListItem.SwitchListItem offers = (ConsentListItem.SwitchListItem) consents.getState().consentList.get(1);
        assertEquals(BankServer.state().offersConsent, offers.isChecked);
        offers.onSwitchChange.invoke(!offers.isChecked, offers);
        BankApi.awaitMain(() -> consents.confirmationFlow.getValue() != null);

        assertNotNull(consents.confirmationFlow.getValue());
        BankState.Pending change = BankServer.state().pending.values().iterator().next();
        assertEquals(offers.key, change.data.get("key"));
        assertEquals(!offers.isChecked, change.data.get("status"));
    }
}

package fr.lordatix.cleanarch.features.aliases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.alias.AliasRepository;
import app.settings.alias.AliasApi;

import bankserver.BankServer;

import card.pin.signing.AccountClosureRequestHandler;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.aliases.aliasmodification.AliasModificationViewModel;
import fr.lordatix.core.authenticator.AccountCredentials;
import fr.lordatix.domain.usecases.aliases.GetAliasesUseCase;
import fr.lordatix.domain.usecases.aliases.ModifyAliasFinalUseCase;
import fr.lordatix.domain.usecases.aliases.ModifyAliasIntermediateUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.aliases.AliasesRepositoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resources.ResourceStringProvider;

/**
 * The account aliases: the list, and the change of the customer's alias, checked as it is typed
 * and by the bank, then signed with the PIN. The pages' view models on one repository, as the
 * graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AliasesTest {
    private final AliasRepository repository = new AliasesRepositoryImpl(BankApi.create(AliasApi.class), BankApi.networkHandler());
    private final AliasModificationViewModel modification = new AliasModificationViewModel(
            new ModifyAliasIntermediateUseCase(repository),
            new ModifyAliasFinalUseCase(repository, new AccountClosureRequestHandler(new AccountCredentials())),
            new ResourceStringProvider(RuntimeEnvironment.getApplication()));

    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void theListShowsTheCustomersAlias() {
        AliasesViewModel aliases = new AliasesViewModel(new GetAliasesUseCase(repository));
        aliases.onAttached();
        BankApi.awaitMain(() -> !aliases.getState().inProgress);

        assertTrue(aliases.getState().hasAlias);
        assertEquals(BankServer.state().customer.alias, aliases.getState().clientAlias);
    }

    @Test
    public void aValidAliasIsSentToTheBankAndWaitsForThePin() {
        modification.updateAlias("camille_2024");
        assertEquals("", modification.getState().errorMessage);
        modification.modifyAlias(false);
        BankApi.awaitMain(() -> modification.getIntermediateResults().getValue() != null);

        assertNotNull(modification.getIntermediateResults().getValue());
        assertEquals("camille_2024", repository.getSigningParams().newAlias);
    }

    @Test
    public void anAliasWithOtherCharactersOrRefusedByTheBankIsMarkedOnTheField() {
        modification.updateAlias("camille.m");
        assertEquals(R.drawable.bg_light_blue_error, modification.getState().editTextBg);

        modification.updateAlias("ab");
        modification.modifyAlias(false);
        BankApi.awaitMain(() -> !modification.getState().errorMessage.isEmpty());

        assertEquals(R.drawable.bg_light_blue_error, modification.getState().editTextBg);
        assertFalse(modification.getState().inProgress);
        assertNull(modification.getIntermediateResults().getValue());
    }
}

package fr.lordatix.cleanarch.features.passwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.settings.password.SetPasswordApi;

import bankserver.BankServer;
import bankserver.BankState;

import card.pin.signing.AccountClosureRequestHandler;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoveryViewModel;
import fr.lordatix.core.authenticator.AccountCredentials;
import fr.lordatix.domain.usecases.passwords.ModifyIbPasswordFinalUseCase;
import fr.lordatix.domain.usecases.passwords.ModifyIbPasswordIntermediateUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.passwords.PasswordsRepositoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resources.ResourceStringProvider;

/**
 * The internet banking password: typed twice, checked on the phone, sent to the bank, then signed
 * with the PIN. The screen's view model on the passwords repository, as the graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IbPasswordTest {
    private final PasswordsRepositoryImpl repository = new PasswordsRepositoryImpl(BankApi.create(SetPasswordApi.class), BankApi.networkHandler());
    private final IbPasswordRecoveryViewModel password = new IbPasswordRecoveryViewModel(new ModifyIbPasswordIntermediateUseCase(repository),
            new ModifyIbPasswordFinalUseCase(repository, new AccountClosureRequestHandler(new AccountCredentials())),
            new ResourceStringProvider(RuntimeEnvironment.getApplication()));

    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void aPasswordTypedTwiceGoesToTheBankAndWaitsForThePin() {
        submit("Lilas2024!", false);
        assertTrue(password.getState().inPinConfirmationState);
        submit("Lilas2024!", true);
        BankApi.awaitMain(() -> password.pinModifySignal.getValue() != null);

        assertNotNull(password.pinModifySignal.getValue());
        BankState.Pending change = BankServer.state().pending.values().iterator().next();
        assertEquals("Lilas2024!", change.data.get("password"));
    }

    @Test
    public void aPasswordNeedsThreeKindsOfCharacters8To20OfThemAndTheSameConfirmation() {
        submit("", false);
        assertEquals(text(R.string.ib_password_error_empty), password.getState().errorMessage);
        submit("lilas2024", false);
        assertEquals(text(R.string.ib_password_error_wrong_pass), password.getState().errorMessage);
        submit("Lilas2024Lilas2024Lil", false);
        assertEquals(text(R.string.ib_password_error_wrong_pass), password.getState().errorMessage);
        submit("Lilas2024", false);
        assertTrue(password.getState().inPinConfirmationState);

        submit("Lilas2025", true);
        assertEquals(text(R.string.ib_password_error_passwords_doesnt_match), password.getState().errorMessage);
        assertFalse(password.getState().inProgress);
        assertTrue(BankServer.state().pending.isEmpty());
    }

    private void submit(String text, boolean confirmation) {
        password.updateState(state -> confirmation ? state.updateConfirmPassword(text) : state.updatePassword(text));
        password.submitPin();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}

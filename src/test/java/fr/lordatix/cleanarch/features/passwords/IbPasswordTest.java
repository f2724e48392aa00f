/*
 * Drives the internet banking password page from the settings screens: a password is typed and
 * submitted, typed again as its confirmation and, once both match, signed so that the bank
 * server's customer record holds it. The helpers share the page's binding and view model. Each
 * submission sets the input field, lets the main looper settle, then clicks the submit button,
 * which it finds by its label. One test follows the full path to the success screen; the other
 * checks the rules that stop a password before anything reaches the bank.
 */
package fr.lordatix.cleanarch.features.passwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoveryFragment;
import fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoverySuccessFragment;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.passwords.PasswordsActivity;
import fr.lordatix.feature.settings.SettingsTest;

import org.junit.Test;

/**
 * The internet banking password from the settings' passwords: typed twice, checked on the phone,
 * sent to the bank, then signed with the PIN.
 */
public class IbPasswordTest extends SettingsTest {
    /** A confirmation typed wrong is refused and typed again; after the PIN the success screen shows with its title, and its back and its button leave for the home. */
    @Test
    public void aPasswordTypedTwiceAndSignedWithThePinIsTheBanks() {
        IbPasswordRecoveryFragment password = openPassword();
        PasswordsActivity passwords = (PasswordsActivity) password.requireActivity();
        // The first submission only moves the page into its confirmation state; nothing is
        // compared yet.
        submit(password, "Lilas2024!");
        assertTrue(password.viewModel.getState().inPinConfirmationState);
        assertTrue(shown(password, R.string.ib_password_confirmation_title));
        // This differs from the first entry by two swapped digits, so the mismatch error shows and
        // the confirmation is typed again below.
        submit(password, "Lilas2042!");
        assertTrue(shown(password, R.string.ib_password_error_passwords_doesnt_match));
        submit(password, "Lilas2024!");
        sign(passwords);

        // Polls the bank server until its customer record holds the confirmed password.
        await(() -> "Lilas2024!".equals(BankServer.state().customer.internetPassword));
        IbPasswordRecoverySuccessFragment success = Screens.shown(passwords, IbPasswordRecoverySuccessFragment.class);
        assertTrue(Screens.texts(passwords).contains(passwords.getString(R.string.recover_ib_password_success_title)));
        passwords.getOnBackPressedDispatcher().onBackPressed();
        start(NotAuthenticatedDesktopActivity.class);
        tap(success.requireView(), passwords.getString(R.string.account_closure_back_to_homepage_text));
        start(NotAuthenticatedDesktopActivity.class);
    }

    @Test
    public void aPasswordNeedsThreeKindsOfCharacters8To20OfThemAndTheSameConfirmation() {
        IbPasswordRecoveryFragment password = openPassword();
        // Nine characters, but only lowercase letters and digits, two kinds of character, so the
        // wrong-password error shows.
        submit(password, "lilas2024");
        assertTrue(shown(password, R.string.ib_password_error_wrong_pass));
        // This is 21 characters, one over the limit of 20, so the field drops the last 'l'.
        password.binding.inputField.setText("Lilas2024Lilas2024Lil");
        assertEquals("Lilas2024Lilas2024Li", password.binding.inputField.getText().toString());
        // Seven characters, one short of 8, so the submit button stays disabled.
        password.binding.inputField.setText("Lila202");
        assertFalse(submitButton(password).isEnabled());

        // Both entries pass the character rules but differ in their last digit. The mismatch must
        // leave no request in progress, no password on the customer and no pending password
        // operation at the bank.
        submit(password, "Lilas2024");
        submit(password, "Lilas2025");
        assertTrue(shown(password, R.string.ib_password_error_passwords_doesnt_match));
        assertFalse(password.viewModel.getState().inProgress);
        assertNull(BankServer.state().customer.internetPassword);
        assertTrue(BankServer.state().pending.values().stream().noneMatch(operation -> "password".equals(operation.kind)));
    }

    /** The settings' passwords row, then the internet banking password's page. */
    private IbPasswordRecoveryFragment openPassword() {
        PasswordsActivity passwords = openRow(openSettings(), R.string.settings_passwords, PasswordsActivity.class);
        tap(passwords, passwords.getString(R.string.passwords_recover_ib_password));
        return find(passwords, IbPasswordRecoveryFragment.class);
    }

    /**
     * Idles so the page's text watchers and filters run, then checks that the field still holds
     * the text. A filter that cut it fails here instead of submitting something else. The idle
     * after the click lets its effects show before the caller checks them.
     */
    private static void submit(IbPasswordRecoveryFragment password, String text) {
        password.binding.inputField.setText(text);
        idle();
        assertEquals(text, password.binding.inputField.getText().toString());
        submitButton(password).performClick();
        idle();
    }

    /**
     * Idles first so the button's enabled state reflects the latest text.
     */
    private static android.view.View submitButton(IbPasswordRecoveryFragment password) {
        idle();
        return withText(password.requireView(), password.getString(R.string.ib_password_recovery_submit));
    }

    /**
     * True when withText finds a view in the page showing the given string resource's text.
     */
    private static boolean shown(IbPasswordRecoveryFragment password, int message) {
        return withText(password.requireView(), password.getString(message)) != null;
    }
}

package fr.lordatix.feature.selmezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.feature.selmezo.view.SelmeZoActivity;
import fr.lordatix.feature.settings.SettingsTest;
import fr.lordatix.feature.settings.view.SettingsActivity;

import org.junit.Test;

/**
 * The postal address confirmation of a customer whose onboarding waits for the bank's letter: the
 * settings row that only such a customer sees, a new letter ordered, then its code typed.
 */
public class SelmeZoTest extends SettingsTest {
    @Test
    public void theLettersCodeConfirmsTheAddressAndCompletesTheOnboarding() {
        BankState.Customer customer = BankServer.state().customer;
        customer.onboardingStatus = "PHISICAL_MAIL_VERIFICATION_REQUIRED";
        customer.addressConfirmed = false;
        SettingsActivity settings = openSettings();

        SelmeZoActivity letter = openRow(settings, R.string.settings_confirm_my_address, SelmeZoActivity.class);
        tap(letter, letter.getString(R.string.address_confirmation_no_letter));
        await(() -> withText(letter.getWindow().getDecorView(), "12 rue des Lilas") != null);
        tap(letter, letter.getString(R.string.address_confirmation_new_code_button));
        await(() -> withText(letter.getWindow().getDecorView(), letter.getString(R.string.address_confirmation_code_sent_text)) != null);
        String code = BankServer.state().mailedSecureCode;
        assertEquals(8, code.length());

        SelmeZoActivity confirmation = openRow(settings, R.string.settings_confirm_my_address, SelmeZoActivity.class);
        EditText field = (EditText) withText(confirmation.getWindow().getDecorView(), "");
        field.setText(code.substring(0, 6));
        tap(confirmation, confirmation.getString(R.string.address_confirmation_confirm));
        assertEquals(confirmation.getString(R.string.address_confirmation_too_short_text), field.getError().toString());

        field.setText(code);
        tap(confirmation, confirmation.getString(R.string.address_confirmation_confirm));
        await(() -> withText(confirmation.getWindow().getDecorView(), confirmation.getString(R.string.address_confirmation_success_text)) != null);
        assertTrue(customer.addressConfirmed);
        assertEquals("COMPLETED", customer.onboardingStatus);
    }
}

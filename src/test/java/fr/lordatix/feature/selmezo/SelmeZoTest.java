package fr.lordatix.feature.selmezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import bankserver.BankServer;
import bankserver.BankState;

import calvavio.MivoTecDialog;
import calvavio.SelmeZoDialog;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.mivotec.view.MivoTecActivity;
import fr.lordatix.feature.selmezo.view.SelmeZoActivity;
import fr.lordatix.feature.settings.SettingsTest;
import fr.lordatix.feature.settings.view.SettingsActivity;

import java.time.LocalDate;

import org.junit.Test;

/**
 * The postal address confirmation of a customer whose onboarding waits for the bank's letter: the
 * settings row that only such a customer sees, a new letter ordered, then its code typed; and the
 * dialogs of the login's address confirmation and data update.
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

    /**
     * A confirmation past its last day: the home asks for it at login; "Confirm my address" opens
     * the letter's code, which the bank takes, and "Later" starts the home again without asking.
     */
    @Test
    public void aLateConfirmationIsAskedAtLoginAndTheLettersCodeOrLaterAnswersIt() {
        BankState bank = BankServer.state();
        bank.customer.onboardingStatus = "PHISICAL_MAIL_VERIFICATION_REQUIRED";
        bank.customer.addressConfirmed = false;
        bank.customer.addressConfirmationDue = LocalDate.now().minusDays(3);
        bank.mailedSecureCode = "24681357";
        AuthenticatedDesktopActivity home = openHome();
        View dialog = dialog(home, SelmeZoDialog.class);
        await(() -> withText(dialog, home.getString(R.string.address_confirmation_lockscreen_text)) != null);
        assertNull(withText(dialog, home.getString(R.string.dialog_close)));

        tap(dialog, home.getString(R.string.settings_confirm_my_address));
        SelmeZoActivity confirmation = start(SelmeZoActivity.class);
        EditText field = (EditText) withText(confirmation.getWindow().getDecorView(), "");
        field.setText("24681357");
        tap(confirmation, confirmation.getString(R.string.address_confirmation_confirm));
        await(() -> withText(confirmation.getWindow().getDecorView(), confirmation.getString(R.string.address_confirmation_success_text)) != null);
        assertTrue(bank.customer.addressConfirmed);

        tap(dialog, home.getString(R.string.expiration_dialog_later_button));
        AuthenticatedDesktopActivity again = start(AuthenticatedDesktopActivity.class);
        idle();
        assertNull(Screens.fragment(again.getSupportFragmentManager(), SelmeZoDialog.class));
    }

    /**
     * A customer whose data the bank asks to update: the home asks for it at login; "Update my
     * data" opens them, saved with the PIN the bank asks no more, and "Close" closes the dialog.
     */
    @Test
    public void dataToUpdateAreAskedAtLoginAndSavedFromTheDialog() {
        BankState.Customer customer = BankServer.state().customer;
        customer.kycUpdateRequired = true;
        AuthenticatedDesktopActivity home = openHome();
        View dialog = dialog(home, MivoTecDialog.class);

        tap(dialog, home.getString(R.string.kyc_user_data_update));
        MivoTecActivity information = start(MivoTecActivity.class);
        await(() -> withText(information.getWindow().getDecorView(), customer.firstName) != null);
        tap(information, information.getString(R.string.kyc_user_data_save));
        sign(information);
        await(() -> withText(information.getWindow().getDecorView(), information.getString(R.string.ok)) != null);
        assertFalse(customer.kycUpdateRequired);

        tap(dialog, home.getString(R.string.dialog_close));
        idle();
        assertNull(Screens.fragment(home.getSupportFragmentManager(), MivoTecDialog.class));
    }

    /** The view of the home's dialog of this type, once it shows. */
    private static View dialog(AuthenticatedDesktopActivity home, Class<? extends DialogFragment> type) {
        DialogFragment[] shown = new DialogFragment[1];
        await(() -> (shown[0] = Screens.fragment(home.getSupportFragmentManager(), type)) != null
                && shown[0].getDialog() != null && shown[0].getDialog().isShowing());
        return shown[0].getDialog().getWindow().getDecorView();
    }
}

package fr.lordatix.feature.mivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import app.databinding2.KycAddressBinding;
import app.databinding2.KycFamilySituationBindingBase;
import app.databinding2.KycFinancialBinding;
import app.databinding2.KycProfessionalBinding;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.pinpad.PinPadManager;
import fr.lordatix.feature.mivotec.view.MivoTecActivity;
import fr.lordatix.feature.settings.SettingsTest;
import fr.lordatix.feature.settings.view.SettingsActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kyc.KycKeyValueModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The customer's personal data from the settings: the form filled with the bank's data, the
 * e-mail changed, refused while empty, then saved at the bank with the PIN; or saved as loaded;
 * or the work situation, the address or the host's birth date changed.
 */
public class MivoTecTest extends SettingsTest {
    @Test
    public void aChangedEmailSignedWithThePinIsTheBanksAndAnEmptyOneIsRefused() {
        BankState.Customer customer = BankServer.state().customer;
        MivoTecActivity information = openRow(openSettings(), R.string.settings_my_information, MivoTecActivity.class);
        View form = information.getWindow().getDecorView();
        await(() -> withText(form, customer.firstName) != null);
        assertNotNull(withText(form, customer.lastName));
        assertNotNull(withText(form, customer.profession));

        EditText email = emailField(form, customer.email);
        ViewGroup contact = (ViewGroup) email.getParent();
        for (int i = 0; i < contact.getChildCount(); i++) {
            if (contact.getChildAt(i) instanceof ImageButton) {
                contact.getChildAt(i).performClick();
            }
        }
        email.setText("");
        idle();
        assertEquals(information.getString(R.string.kyc_user_data_email_empty_error), String.valueOf(email.getError()));
        tap(information, information.getString(R.string.kyc_user_data_save));
        assertTrue(BankServer.state().pending.values().stream().noneMatch(operation -> "customerData".equals(operation.kind)));

        email.setText("camille.m@mail.com");
        tap(information, information.getString(R.string.kyc_user_data_save));
        sign(information);

        await(() -> "camille.m@mail.com".equals(customer.email));
        await(() -> withText(information.getWindow().getDecorView(), information.getString(R.string.ok)) != null);
        assertFalse(customer.emailVerified);
        assertEquals("2 30 3001 Graphiste Ateliers Durand SA", customer.profile.get("professionalStatus") + " "
                + customer.profile.get("csp1") + " " + customer.profile.get("csp2") + " " + customer.profession + " " + customer.employer);
    }

    /**
     * A married customer with two in the household: the family step reads them, no list shown, and
     * after "Change" its lists open on them; a new marital status touched in its list and saved with
     * the PIN is the bank's, the household members kept.
     */
    @Test
    public void theFamilyListsOpenOnTheHeldValuesAndANewMaritalStatusKeepsTheHousehold() {
        BankState.Customer customer = BankServer.state().customer;
        customer.profile.putAll(Map.of("maritalStatus", "MARRIED", "householdMembers", "2"));
        SettingsActivity settings = openSettings();
        MivoTecActivity information = openRow(settings, R.string.settings_my_information, MivoTecActivity.class);
        await(() -> withText(information.getWindow().getDecorView(), "Marié(e)") != null);
        KycFamilySituationBindingBase family = DataBindingUtil.findBinding(information.findViewById(R.id.kyc_user_data_family_situation));
        assertNotNull(withText(family.getRoot(), "2"));
        assertFalse(family.spinner.isShown() || family.spinner2.isShown());

        Screens.touch(family.button);
        assertEquals("Marié(e)\n2\n", Screens.texts(family.spinner2) + Screens.texts(family.spinner));
        touchInList(family.spinner2, "Pacsé(e)");
        Screens.touch(withText(information.getWindow().getDecorView(), information.getString(R.string.kyc_user_data_save)));
        sign(information);
        tap(information, information.getString(R.string.ok));
        assertEquals("PACS 2", customer.profile.get("maritalStatus") + " " + customer.profile.get("householdMembers"));
        View form = openRow(settings, R.string.settings_my_information, MivoTecActivity.class).getWindow().getDecorView();
        await(() -> withText(form, "Pacsé(e)") != null);
    }

    /**
     * A customer without work, held with no profession or employer: the work step reads the status
     * and category, with no required-field hint; a changed e-mail then goes through the PIN and is
     * the bank's, the work situation kept.
     */
    @Test
    public void aCustomerWithoutWorkChangesTheEmailAndKeepsTheWorkSituation() {
        BankState.Customer customer = BankServer.state().customer;
        customer.profile.putAll(Map.of("professionalStatus", "6", "csp1", "70"));
        customer.profile.remove("csp2");
        customer.profession = null;
        customer.employer = null;
        MivoTecActivity information = openRow(openSettings(), R.string.settings_my_information, MivoTecActivity.class);
        await(() -> withText(information.getWindow().getDecorView(), "Sans emploi") != null);
        View work = DataBindingUtil.findBinding(information.findViewById(R.id.kyc_user_data_work_situation)).getRoot();
        assertNotNull(withText(work, "Sans emploi"));
        assertNotNull(withText(work, "Sans activité professionnelle"));
        assertFalse(Screens.texts(work), Screens.texts(work).contains(information.getString(R.string.kyc_user_data_obligatory_field_hint)));

        emailField(information.getWindow().getDecorView(), customer.email).setText("camille.m@mail.com");
        tap(information, information.getString(R.string.kyc_user_data_save));
        sign(information);
        await(() -> "camille.m@mail.com".equals(customer.email));
        assertEquals("6 70 null null null", customer.profile.get("professionalStatus") + " " + customer.profile.get("csp1") + " "
                + customer.profile.get("csp2") + " " + customer.profession + " " + customer.employer);
    }

    /**
     * The data saved as loaded, its e-mail unchanged: a wrong PIN first is refused and told; the
     * right one then signs it, and the bank keeps the e-mail, still verified.
     */
    @Test
    public void theDataSavedAsLoadedKeepsTheEmailVerifiedAfterAWrongPin() {
        BankState bank = BankServer.state();
        String loaded = bank.customer.email;
        MivoTecActivity information = openRow(openSettings(), R.string.settings_my_information, MivoTecActivity.class);
        await(() -> emailField(information.getWindow().getDecorView(), loaded) != null);
        tap(information, information.getString(R.string.kyc_user_data_save));
        sign(information, "97531");
        await(() -> Screens.texts(information).contains("Wrong PIN"));
        assertEquals(1, bank.device.wrongSecrets);

        tap(information, information.getString(R.string.kyc_user_data_save));
        sign(information);
        await(() -> withText(information.getWindow().getDecorView(), information.getString(R.string.ok)) != null);
        assertEquals(0, bank.device.wrongSecrets);
        assertEquals(loaded, bank.customer.email);
        assertTrue(bank.customer.emailVerified);
    }

    /**
     * The work situation: the bank's status, category and sub-category shown, the fields for a
     * change only after "Change", whose lists open on them; a profession typed, a new status,
     * category and sub-category chosen (saved first without the sub-category, which the form
     * refuses), then saved with the PIN: the bank holds them all.
     */
    @Test
    public void aNewWorkSituationChosenFromTheBanksListsIsTheBanksAfterThePin() {
        BankState.Customer customer = BankServer.state().customer;
        MivoTecActivity information = openRow(openSettings(), R.string.settings_my_information, MivoTecActivity.class);
        View form = information.getWindow().getDecorView();
        await(() -> withText(form, "Métiers de la création") != null);
        assertNotNull(withText(form, "Indépendant(e)"));
        assertNotNull(withText(form, "Cadre"));
        KycProfessionalBinding work = DataBindingUtil.findBinding(information.findViewById(R.id.kyc_user_data_work_situation));
        assertFalse(work.professionEditText.isShown());

        work.customerFormNextButton.performClick();
        idle();
        assertEquals("Indépendant(e)\nCadre\nMétiers de la création\n", Screens.texts(work.professionalStatusSpinner)
                + Screens.texts(work.csp1Spinner) + Screens.texts(work.csp2Spinner));
        work.professionEditText.setText("Illustratrice");
        choose(work.professionalStatusSpinner, "Salarié(e)");
        choose(work.csp1Spinner, "Employé");
        tap(information, information.getString(R.string.kyc_user_data_save));
        assertTrue(BankServer.state().pending.values().stream().noneMatch(operation -> "customerData".equals(operation.kind)));
        choose(work.csp2Spinner, "Employé administratif");
        tap(information, information.getString(R.string.kyc_user_data_save));
        sign(information);

        await(() -> withText(information.getWindow().getDecorView(), information.getString(R.string.ok)) != null);
        assertEquals("1", customer.profile.get("professionalStatus"));
        assertEquals("50", customer.profile.get("csp1"));
        assertEquals("5001", customer.profile.get("csp2"));
        assertEquals("Illustratrice", customer.profession);
    }

    /**
     * A retired customer's lists open with what the rules give for the held status and category
     * (the retired category alone and its sub-categories, the held ones chosen); a new status and
     * category rebuild them. "Sans emploi", touched in its list, saved with the PIN: the bank holds
     * it with its category alone, no sub-category, profession or employer, and the form shows so.
     */
    @Test
    public void theListsOpenWithTheRulesOfTheHeldStatusAndANewStatusRebuildsThem() {
        BankState.Customer customer = BankServer.state().customer;
        customer.profile.putAll(Map.of("professionalStatus", "7", "csp1", "80", "csp2", "8001"));
        SettingsActivity settings = openSettings();
        MivoTecActivity information = openRow(settings, R.string.settings_my_information, MivoTecActivity.class);
        await(() -> withText(information.getWindow().getDecorView(), "Ancien cadre") != null);
        KycProfessionalBinding work = DataBindingUtil.findBinding(information.findViewById(R.id.kyc_user_data_work_situation));
        work.customerFormNextButton.performClick();
        idle();
        assertEquals("Retraité(e)\nAncien cadre\n", Screens.texts(work.professionalStatusSpinner) + Screens.texts(work.csp2Spinner));
        assertEquals("[Retraité]", labels(work.csp1Spinner));
        assertEquals("[Sélectionner une valeur, Ancien cadre, Ancien employé]", labels(work.csp2Spinner));

        choose(work.professionalStatusSpinner, "Salarié(e)");
        assertEquals("[Sélectionner une valeur, Artisan, commerçant, Cadre, Employé, Ouvrier]", labels(work.csp1Spinner));
        choose(work.csp1Spinner, "Cadre");
        assertEquals("[Sélectionner une valeur, Métiers de la création, Ingénieur]", labels(work.csp2Spinner));

        touchInList(work.professionalStatusSpinner, "Sans emploi");
        Screens.touch(withText(information.getWindow().getDecorView(), information.getString(R.string.kyc_user_data_save)));
        sign(information);
        tap(information, information.getString(R.string.ok));
        assertEquals("6 70 null null null", customer.profile.get("professionalStatus") + " " + customer.profile.get("csp1") + " "
                + customer.profile.get("csp2") + " " + customer.profession + " " + customer.employer);
        View form = openRow(settings, R.string.settings_my_information, MivoTecActivity.class).getWindow().getDecorView();
        await(() -> withText(form, "Sans emploi") != null);
        assertNotNull(withText(form, "Sans activité professionnelle"));
        assertFalse(Screens.texts(form), Screens.texts(form).matches("(?s).*(Graphiste|Ateliers|Ancien cadre).*"));
    }

    /**
     * A retired customer with no profession or employer: the work step reads the status and the
     * category, nothing required; an address picked from the search is the bank's after the PIN,
     * the work situation unchanged. A salaried customer with no employer is refused an e-mail change.
     */
    @Test
    public void aRetiredCustomersPickedAddressIsTheBanksAndASalariedOneWithNoEmployerIsRefused() {
        BankState.Customer customer = BankServer.state().customer;
        customer.profile.putAll(Map.of("professionalStatus", "7", "csp1", "80", "csp2", "8001"));
        customer.profession = null;
        customer.employer = null;
        SettingsActivity settings = openSettings();
        MivoTecActivity information = openRow(settings, R.string.settings_my_information, MivoTecActivity.class);
        await(() -> withText(information.getWindow().getDecorView(), "Ancien cadre") != null);
        View work = DataBindingUtil.findBinding(information.findViewById(R.id.kyc_user_data_work_situation)).getRoot();
        assertNotNull(withText(work, "Retraité(e)"));
        assertNotNull(withText(work, "Retraité"));
        assertNull(withText(work, information.getString(R.string.kyc_user_data_obligatory_field_hint)));

        View form = information.getWindow().getDecorView();
        KycAddressBinding address = DataBindingUtil.findBinding(withText(form, information.getString(R.string.kyc_user_data_street_hint)));
        Screens.touch(address.clearButton);
        Screens.touch(address.streetInput);
        address.streetInput.setText("Capitole");
        android.widget.ListPopupWindow popup = ReflectionHelpers.getField(address.streetInput, "mPopup");
        await(() -> popup.getListView() != null && withText(popup.getListView(), "8 place du Capitole, 31000 Toulouse") != null);
        Screens.touch(withText(popup.getListView(), "8 place du Capitole, 31000 Toulouse"));
        // The list takes the row once the press has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> "Toulouse".contentEquals(address.cityInput.getText()));
        Screens.touch(withText(form, information.getString(R.string.kyc_user_data_save)));
        sign(information);
        tap(information, information.getString(R.string.ok));
        assertEquals("8 place du Capitole 31000 Toulouse 7 80 8001 null null", customer.street + " " + customer.postCode + " "
                + customer.city + " " + customer.profile.get("professionalStatus") + " " + customer.profile.get("csp1") + " "
                + customer.profile.get("csp2") + " " + customer.profession + " " + customer.employer);

        customer.profile.putAll(Map.of("professionalStatus", "1", "csp1", "50", "csp2", "5001"));
        customer.profession = "Comptable";
        String loaded = customer.email;
        MivoTecActivity salaried = openRow(settings, R.string.settings_my_information, MivoTecActivity.class);
        await(() -> emailField(salaried.getWindow().getDecorView(), loaded) != null);
        emailField(salaried.getWindow().getDecorView(), loaded).setText("camille.m@mail.com");
        Screens.touch(withText(salaried.getWindow().getDecorView(), salaried.getString(R.string.kyc_user_data_save)));
        // Opened again, the form shows the bank's e-mail: a call the save made would have come first.
        View again = openRow(settings, R.string.settings_my_information, MivoTecActivity.class).getWindow().getDecorView();
        await(() -> emailField(again, loaded) != null);
        assertNull(salaried.getSupportFragmentManager().findFragmentByTag(PinPadManager.PIN_PAD_TAG));
        assertTrue(BankServer.state().pending.values().stream().noneMatch(operation -> "customerData".equals(operation.kind)));
        assertEquals(loaded, customer.email);
    }

    /**
     * A hosted customer picks the host's new birth date in the address step's date picker and
     * saves with the PIN: the form shows it, and the bank holds it (the day the device sends it on,
     * as the bank reads it in Paris).
     */
    @Test
    public void aHostBirthDatePickedInTheAddressStepIsTheBanksAfterThePin() {
        BankState.Customer customer = BankServer.state().customer;
        customer.profile.put("residentialStatus", "HOSTED");
        customer.hostBirthDate = LocalDate.of(1958, 6, 21);
        MivoTecActivity information = openRow(openSettings(), R.string.settings_my_information, MivoTecActivity.class);
        View form = information.getWindow().getDecorView();
        await(() -> withText(form, "Hébergé(e)") != null);
        KycAddressBinding address = DataBindingUtil.findBinding(withText(form, information.getString(R.string.kyc_user_data_street_hint)));
        Screens.touch(address.hintText);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1961, Calendar.MARCH, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalDate sent = LocalDate.of(1961, 3, 9).atTime(LocalTime.now()).atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneId.of("Europe/Paris")).toLocalDate();
        idle();
        assertEquals(sent.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), address.hintText.getText().toString());
        Screens.touch(withText(form, information.getString(R.string.kyc_user_data_save)));
        sign(information);
        tap(information, information.getString(R.string.ok));
        assertEquals(sent, customer.hostBirthDate);
    }

    private static String labels(Spinner list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            labels.add(((KycKeyValueModel) list.getItemAtPosition(i)).value);
        }
        return labels.toString();
    }

    /** Chooses the option with this label in the list, as a tap in its drop-down does. */
    private static void choose(Spinner list, String label) {
        for (int i = 0; i < list.getCount(); i++) {
            if (label.equals(((KycKeyValueModel) list.getItemAtPosition(i)).value)) {
                list.setSelection(i);
                idle();
                assertEquals(label + "\n", Screens.texts(list));
                return;
            }
        }
        throw new AssertionError(label + " is not among " + list.getCount() + " options");
    }

    private static EditText emailField(View view, String email) {
        if (view instanceof EditText && email.contentEquals(((EditText) view).getText())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = emailField(((ViewGroup) view).getChildAt(i), email);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The financial situation: the held ranges read as texts, with no list, until "Change"; then
     * each list opens on its held range. Only the revenues touched in their list and saved with the
     * PIN: the bank holds the new revenues and keeps the held savings.
     */
    @Test
    public void aNewRangeOfRevenuesIsTheBanksAfterThePinAndTheHeldSavingsStay() {
        BankState.Customer customer = BankServer.state().customer;
        MivoTecActivity information = openRow(openSettings(), R.string.settings_my_information, MivoTecActivity.class);
        View form = information.getWindow().getDecorView();
        await(() -> withText(form, "De 5 000 à 20 000 €") != null);
        KycFinancialBinding financial = DataBindingUtil.findBinding(information.findViewById(R.id.kyc_user_data_financial_situation));
        assertNotNull(withText(financial.getRoot(), "De 2 000 à 3 000 €"));
        assertFalse(financial.revenueSpinner.isShown() || financial.savingsSpinner.isShown());

        Screens.touch(financial.editButton);
        assertEquals("De 2 000 à 3 000 €\nDe 5 000 à 20 000 €\n", Screens.texts(financial.revenueSpinner) + Screens.texts(financial.savingsSpinner));
        touchInList(financial.revenueSpinner, "Plus de 3 000 €");
        Screens.touch(withText(form, information.getString(R.string.kyc_user_data_save)));
        sign(information);
        await(() -> withText(information.getWindow().getDecorView(), information.getString(R.string.ok)) != null);
        assertEquals("3000_MORE 5000_20000", customer.profile.get("rangeOfRevenues") + " " + customer.profile.get("rangeOfSavings"));
    }
}

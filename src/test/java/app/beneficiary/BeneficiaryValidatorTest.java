/*
 * Checks the beneficiary validator through a stub string provider that returns resource ids
 * instead of text, so each assertion names the rule that produced a message. Errors are read from
 * the observable fields that the validator writes, and e-mail results from the returned booleans
 * and the isValid flag.
 */
package app.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.beneficiaries3.PhoneNumberFormatter;

import fr.lordatix.R;
import fr.lordatix.services.transfer.Phone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import resources.StringProvider;

/**
 * The rules of the beneficiary form: the IBAN's check digits and the account name, the phone
 * numbers (French mobiles, written as the bank stores them, once each) and the e-mail address.
 */
public class BeneficiaryValidatorTest {
    /** Gives each message as its resource id, so that the test reads which rule spoke. */
    private final StringProvider strings = new StringProvider() {
        @Override
        public String getFormattedString(int resId, Object... formatArgs) {
            // Yields resId:firstArg, so the name error shows both the illegal-characters id and
            // the slash rule's id; a call with no format argument would throw.
            return resId + ":" + formatArgs[0];
        }

        @Override
        public String getQuantityString(int quantity) {
            return String.valueOf(quantity);
        }

        @Override
        public String getString(int resId) {
            return String.valueOf(resId);
        }
    };
    /**
     * JUnit makes a new test instance for each method, so the validator's isValid flag and both
     * error fields start afresh in each test.
     */
    private final BeneficiaryValidator validator = new BeneficiaryValidator(true);
    private final ObservableField<String> ibanError = new ObservableField<>();
    private final ObservableField<String> nameError = new ObservableField<>();

    @Test
    public void anIbanNeedsItsCheckDigitsAndANameWithoutSlashesAtItsEnds() {
        validator.validateIbanAndAccountName("FR14 2004 1010 0505 0001 3M02 606", "Loyer Dupont", ibanError, nameError, strings, false);
        assertTrue(validator.isValid);
        assertNull(ibanError.get());
        assertNull(nameError.get());

        // Only the check digits differ from the accepted IBAN, and the name begins with a slash,
        // so each field fails one rule.
        validator.validateIbanAndAccountName("FR15 2004 1010 0505 0001 3M02 606", "/Dupont", ibanError, nameError, strings, false);
        assertFalse(validator.isValid);
        assertEquals(String.valueOf(R.string.add_beneficiary_invalid_iban_error), ibanError.get());
        assertEquals(R.string.illegal_characters_message + ":" + R.string.illegal_slash_at_the_beggining, nameError.get());
    }

    @Test
    public void phonesAreFrenchMobilesStoredWithTheCountryCodeOnceEach() {
        PhoneNumberFormatter local = phone("06 12 34 56 78");
        PhoneNumberFormatter again = phone("+33612345678");
        PhoneNumberFormatter landline = phone("01 23 45 67 89");
        PhoneNumberFormatter shortOne = phone("0612");
        ObservableArrayList<PhoneNumberFormatter> items = new ObservableArrayList<>();
        // The first two are one mobile in two spellings; the accepted one is stored as 0033 plus
        // the nine digits after the leading 0, and the repeat gets the too-many-phones message.
        items.addAll(List.of(local, again, landline, shortOne));

        List<String> accepted = new ArrayList<>();
        for (Object phone : validator.validatePhoneNumbers(items)) {
            accepted.add(((Phone) phone).getNumber());
        }

        assertEquals(List.of("0033612345678"), accepted);
        assertEquals(String.valueOf(R.string.beneficiaries_too_many_phones), again.formattedNumber.get());
        assertEquals(String.valueOf(R.string.add_beneficiary_phone_invalid_error), landline.formattedNumber.get());
        assertEquals(String.valueOf(R.string.add_beneficiary_phone_length_error), shortOne.formattedNumber.get());
        assertFalse(validator.isValid);
    }

    @Test
    public void anEmailNeedsALocalPartAndADottedDomain() {
        assertTrue(validator.isValidEmail("camille.martin@mail.example"));
        assertTrue(validator.isValid);
        // Refused: doubled dots in the local part, an empty local part, a domain without a dot, a
        // domain ending in a hyphen; a quoted local part passes unless it holds a character like
        // <.
        assertFalse(validator.isValidEmail("camille..martin@mail.example"));
        assertFalse(validator.isValidEmail("@mail.example"));
        assertFalse(validator.isValidEmail("camille@localhost"));
        assertFalse(validator.isValidEmail("camille@mail.example-"));
        assertTrue(validator.isValidEmail("\"c\"@mail.example"));
        assertFalse(validator.isValidEmail("\"c<\"@mail.example"));
        assertFalse(validator.isValid);
    }

    /**
     * Builds an item as if the user had typed the number, with the same stub strings, so its
     * messages read as resource ids too.
     */
    private PhoneNumberFormatter phone(String number) {
        PhoneNumberFormatter phone = new PhoneNumberFormatter(strings);
        phone.inputNumber.set(number);
        return phone;
    }
}

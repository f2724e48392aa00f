/*
 * Validates beneficiary form input (phone numbers, email, IBAN with account name, and the name
 * alone) and writes message text into the observable fields the caller supplies. All checks share
 * the public isValid flag: a failure clears it and no method here sets it back to true, so it
 * reports success only if it started true. The same flag also changes how getNeighbors walks
 * descriptors.
 */
package app.beneficiary;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import fr.lordatix.R;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.transfer.Phone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import app.beneficiaries3.PhoneNumberFormatter;
import app.helpers.IbanFormatter;
import resources.StringProvider;

import zu.h_2;

public final class BeneficiaryValidator implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {
    public boolean isValid;

    public BeneficiaryValidator() {
    }

    public BeneficiaryValidator(boolean isValid) {
        this.isValid = isValid;
    }

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public Iterable getNeighbors(Object obj) {
        // With isValid set, the neighbors come from the descriptor's original. A null descriptor
        // or a null overridden collection yields the empty list, never null.
        CallableMemberDescriptor current = (CallableMemberDescriptor) obj;
        Collection overridden;
        if (this.isValid) {
            current = current != null ? current.getOriginal() : null;
        }
        return (current == null || (overridden = current.getOverriddenDescriptors()) == null) ? EmptyList.INSTANCE : overridden;
    }

    /**
     * Returns the accepted numbers, whitespace removed, as Phone objects in entry order. The first
     * entry with empty input ends the walk, so entries after it are neither checked nor returned.
     * A rejected entry gets its message in formattedNumber and clears isValid.
     */
    public ArrayList validatePhoneNumbers(ObservableArrayList observableArrayList) {
        h_2.f(observableArrayList, "items");
        ArrayList<Phone> arrayList = new ArrayList<>();
        items:
        for (PhoneNumberFormatter next : (ObservableArrayList<PhoneNumberFormatter>) observableArrayList) {
            if (next.inputNumber.get().isEmpty()) {
                break;
            }
            ObservableField observableField = next.inputNumber;
            // The length and pattern checks use this whitespace-free copy. For example, eight
            // digits split by spaces fail the length check of 9.
            String normalizedNumber = Utils.removeWhitespace((CharSequence) observableField.get());
            ObservableField<String> error = next.formattedNumber;
            StringProvider stringProvider = next.contact;
            rejected:
            {
                if (normalizedNumber.length() < 9) {
                    error.set(stringProvider.getString(R.string.add_beneficiary_phone_length_error));
                } else {
                    // The first pattern that matches the whole number wins. If none matches, the
                    // loop ends and the invalid-number message is set below.
                    for (PhoneNumberFormatter.PhonePattern phonePattern : PhoneNumberFormatter.PHONE_PATTERNS) {
                        Matcher matcher = phonePattern.pattern.matcher(normalizedNumber);
                        if (matcher.matches()) {
                            if (phonePattern.formatRule != null && matcher.groupCount() > 0) {
                                // A pattern with a formatRule rewrites the input field to the
                                // literal text 0033 followed by capture group 2. The duplicate
                                // check and the stored Phone then use this rewritten text, not
                                // normalizedNumber.
                                observableField.set(String.format("0033%s", matcher.group(2)));
                            }
                            // Because rewritten forms are compared, two entries typed differently
                            // but rewritten to the same text count as duplicates.
                            for (Phone phone : arrayList) {
                                // Earlier numbers and the field's current text are both compared
                                // without whitespace.
                                boolean isDuplicate = Utils.removeWhitespace(phone.getNumber()).equals(Utils.removeWhitespace((CharSequence) observableField.get()));
                                if (isDuplicate) {
                                    error.set(stringProvider.getString(R.string.beneficiaries_too_many_phones));
                                    break rejected;
                                }
                            }
                            Phone phone2 = new Phone();
                            phone2.setNumber(Utils.removeWhitespace((CharSequence) observableField.get()));
                            arrayList.add(phone2);
                            continue items;
                        }
                    }
                    error.set(stringProvider.getString(R.string.add_beneficiary_phone_invalid_error));
                }
            }
            // Reached only from a rejection: a short number, no matching pattern, or a duplicate.
            this.isValid = false;
        }
        return arrayList;
    }

    public boolean isValidEmail(String email) {
        boolean valid;
        // Leaving checked keeps the value already in valid. Leaving rejected, or falling out of
        // any test, ends at valid = false.
        checked:
        {
            rejected:
            {
                try {
                    if (email.length() >= 5 && !email.contains("..")) {
                        int atIndex = email.lastIndexOf("@");
                        valid = true;
                        if (atIndex >= 1) {
                            String localPart = email.substring(0, atIndex);
                            if (localPart.contains("\"")) {
                                if (localPart.indexOf("\"") != 0) {
                                    break rejected;
                                }
                                int length = localPart.length();
                                if (length < 2 || localPart.lastIndexOf("\"") != length - 1) {
                                    break rejected;
                                }
                                String quotedPart = localPart.substring(1, length - 1);
                                if (!Pattern.compile("^[a-zA-Z0-9!#\\$%&'*+\\-/=?\\^_`\\{\\}\\|\\.@\\ ]+$").matcher(quotedPart).matches()) {
                                    break rejected;
                                }
                            } else if (localPart.indexOf(".") == 0 || localPart.lastIndexOf(".") == localPart.length() - 1
                                    || !Pattern.compile("^[a-zA-Z0-9!#\\$%&'*+\\-/=?\\^_`\\{\\}\\|\\.]+$").matcher(localPart).matches()) {
                                break rejected;
                            }
                            String domain = email.substring(atIndex + 1);
                            if (domain.indexOf(".") >= 1) {
                                if (domain.contains("[")) {
                                    // A domain containing [ must be exactly four bracketed dotted
                                    // numbers. The first three allow 0 to 255, and the final
                                    // alternative limits the last to 1 to 255. The match result is
                                    // the answer.
                                    valid = Pattern.compile("^\\[(?:(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[0-9])\\.){3}(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[1-9])\\]$").matcher(domain).matches();
                                    break checked;
                                }
                                // Other domains may use only letters, digits, dots and hyphens,
                                // with at least 2 characters. After that the first and last
                                // characters are checked against "." and "-".
                                if (Pattern.compile("^[a-zA-Z0-9\\.\\-]{2,}$").matcher(domain).matches()) {
                                    Pattern edgePattern = Pattern.compile("^[\\.\\-]+$");
                                    // Rejects domains such as -x.com or x.com- that start or end
                                    // with a dot or hyphen. A domain that fails the character
                                    // pattern never gets here and falls through to false.
                                    if (edgePattern.matcher(domain.substring(0, 1)).matches() || edgePattern.matcher(domain.substring(domain.length() - 1)).matches()) {
                                        valid = false;
                                    }
                                    break checked;
                                }
                            }
                        }
                    }
                } catch (NullPointerException unused) {
                    // a null email is treated as invalid
                }
            }
            valid = false;
        }
        if (!valid) {
            this.isValid = false;
        }
        return valid;
    }

    /**
     * Clears isValid for each problem found in the IBAN, the name and the optional flag together.
     * An invalid non-empty IBAN gets its own message, and the later branches may still add a name
     * message. With the IBAN optional, two empty inputs raise nothing, but a name given without an
     * IBAN gets the empty-IBAN message. Only two non-empty inputs reach validateAccountName.
     */
    public void validateIbanAndAccountName(String trimmedIban, String accountNameForIban, ObservableField ibanError, ObservableField accountNameError, StringProvider stringProvider, boolean isIbanOptional) {
        h_2.f(trimmedIban, "trimmedIban");
        h_2.f(accountNameForIban, "accountNameForIban");
        h_2.f(ibanError, "ibanError");
        h_2.f(accountNameError, "accountNameError");
        h_2.f(stringProvider, "stringProvider");
        if (trimmedIban.length() > 0 && !IbanFormatter.isValidIban(trimmedIban)) {
            ibanError.set(stringProvider.getString(R.string.add_beneficiary_invalid_iban_error));
            this.isValid = false;
        }
        if (!isIbanOptional && accountNameForIban.length() == 0) {
            accountNameError.set(stringProvider.getString(R.string.add_beneficiary_empty_account_name_error));
            this.isValid = false;
        }
        if (trimmedIban.length() == 0 && (!isIbanOptional || accountNameForIban.length() > 0)) {
            ibanError.set(stringProvider.getString(R.string.add_beneficiary_empty_iban_field_error));
            this.isValid = false;
        } else if (trimmedIban.length() > 0 && accountNameForIban.length() == 0) {
            accountNameError.set(stringProvider.getString(R.string.add_beneficiary_empty_account_name_error));
            this.isValid = false;
        } else if (trimmedIban.length() > 0 && accountNameForIban.length() > 0) {
            validateAccountName(accountNameError, stringProvider, accountNameForIban);
        }
    }

    /**
     * Writes at most one message. An empty raw name gets the empty-name message. Otherwise the
     * stripped copy is tested with mx.h_2.I0 and mx.h_2.A0 against "/", then with
     * kotlin.text.b_2.J0 against "//". The first test that reports true picks the text for the
     * illegal-characters format and clears isValid. If none does, the field is left unchanged.
     */
    public void validateAccountName(ObservableField nameError, StringProvider stringProvider, String name) {
        String string;
        h_2.f(name, "name");
        h_2.f(nameError, "nameError");
        h_2.f(stringProvider, "stringProvider");
        boolean isEmpty = name.length() == 0;
        String strippedName = StringExtensionsKt.stripWhitespace(name);
        if (isEmpty) {
            this.isValid = false;
            nameError.set(stringProvider.getString(R.string.add_beneficiary_empty_name_error));
            return;
        }
        if (mx.h_2.I0(strippedName, "/", false)) {
            string = stringProvider.getString(R.string.illegal_slash_at_the_beggining);
            h_2.e(string, "getString(...)");
            this.isValid = false;
        } else if (mx.h_2.A0(strippedName, "/")) {
            string = stringProvider.getString(R.string.illegal_slash_at_the_end);
            h_2.e(string, "getString(...)");
            this.isValid = false;
        } else {
            if (!kotlin.text.b_2.J0(strippedName, "//", false)) {
                return;
            }
            this.isValid = false;
            nameError.set(stringProvider.getFormattedString(R.string.illegal_characters_message, "//"));
            return;
        }
        nameError.set(stringProvider.getFormattedString(R.string.illegal_characters_message, string));
    }
}

/*
 * Validates a phone number string: null becomes empty, Utils.normalize normalizes the text, and
 * u_2.K and then PhoneNumberUtils.isValidPhone check the result. Each failure throws
 * ValidationException with a localized message.
 */
package validation;

import androidx.biometric.u_2;

import app.validation.Validator;
import app.validation2.RequiredFieldValidator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.validation.ValidationException;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.Utils;

import app.helpers.PhoneNumberUtils;

public final class PhoneNumberValidator implements Validator {
    public final int invalidMessageId = R.string.transferErrorRecipientPhoneNoInvalid;
    public final RequiredFieldValidator phoneHelper = new RequiredFieldValidator();

    @Override
    public final void validate(Object obj) {
        String charSequence = (String) obj;
        // Null input is replaced by an empty string before normalizing, so both checks run on the
        // normalized text.
        String normalized = Utils.normalize(charSequence == null ? "" : charSequence);
        if (u_2.K(normalized)) {
            throw new ValidationException(ServiceLocator.get(AndroidFacade.class).getString(R.string.fieldIsRequired));
        }
        if (!PhoneNumberUtils.isValidPhone(normalized)) {
            throw new ValidationException(ServiceLocator.get(AndroidFacade.class).getString(this.invalidMessageId));
        }
    }
}

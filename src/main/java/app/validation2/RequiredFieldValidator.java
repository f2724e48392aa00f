/*
 * Rejects a String value that the u_2.K check flags, using a localized "field is required"
 * message.
 */
package app.validation2;

import androidx.biometric.u_2;

import app.validation.Validator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.validation.ValidationException;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class RequiredFieldValidator implements Validator {
    @Override
    public final void validate(Object obj) throws ValidationException {
        if (u_2.K((String) obj)) {
            // The message comes from the AndroidFacade in the service locator, so this validator
            // holds no Context of its own.
            throw new ValidationException(ServiceLocator.get(AndroidFacade.class).getString(R.string.fieldIsRequired));
        }
    }
}

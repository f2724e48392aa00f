/*
 * Fails a value only when it is null, throwing ValidationException with the fieldIsRequired string
 * resource as its message.
 */
package app.validation;

import android.content.Context;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.validation.ValidationException;

public final class RequiredValidator<T> implements Validator<T> {
    public final Context context;

    public RequiredValidator(Context context) {
        this.context = context;
    }

    @Override
    public final void validate(T value) throws ValidationException {
        // An empty string or zero is non-null and passes.
        if (value == null) {
            String string = this.context.getString(R.string.fieldIsRequired);
            throw new ValidationException(string);
        }
    }
}

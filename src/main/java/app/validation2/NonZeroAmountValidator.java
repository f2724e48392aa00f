/*
 * Rejects an amount that equals zero.
 */
package app.validation2;

import android.content.Context;

import app.validation.Validator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.validation.ValidationException;

import java.math.BigDecimal;

public final class NonZeroAmountValidator implements Validator {
    public final Context context;

    public NonZeroAmountValidator(Context context) {
        this.context = context;
    }

    @Override
    public final void validate(Object obj) throws ValidationException {
        // compareTo ignores scale, so 0.00 is rejected just like 0, while negative values pass
        // this check.
        if (BigDecimal.ZERO.compareTo((BigDecimal) obj) == 0) {
            throw new ValidationException(this.context.getString(R.string.transferMinimumAmountLimit));
        }
    }
}

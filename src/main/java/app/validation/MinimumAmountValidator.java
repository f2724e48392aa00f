/*
 * Rejects a BigDecimal amount below a configurable minimum by throwing ValidationException with a
 * localized message built from the minimum and the currency. Until both setters have supplied
 * non-null values, every amount passes.
 */
package app.validation;

import android.content.Context;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.validation.ValidationException;

import java.math.BigDecimal;

public final class MinimumAmountValidator implements Validator {
    public final Context context;
    public String currency;
    public BigDecimal minimumAmount;

    public MinimumAmountValidator(Context context) {
        this.context = context;
    }

    @Override
    public final void validate(Object o) throws ValidationException {
        // The argument is cast to BigDecimal, so any other type throws ClassCastException.
        BigDecimal value = (BigDecimal) o;
        if (this.minimumAmount != null && this.currency != null) {
            BigDecimal minimum = this.minimumAmount;
            // For example, a minimum of 10.00 with a value of 9.99 gives compareTo 1 and throws. A
            // value of 10 gives 0 and passes, because compareTo ignores scale.
            if (minimum.compareTo(value) > 0) {
                Context context = this.context;
                Object[] args = {this.minimumAmount, this.currency};
                String string = context.getString(R.string.amountMinValidationError, args);
                throw new ValidationException(string);
            }
        }
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }
}

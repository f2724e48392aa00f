/*
 * Rejects an amount above a configured maximum, and names that limit and its unit in the error
 * text.
 */
package app.validation2;

import android.content.Context;

import app.validation.Validator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.validation.ValidationException;

import java.math.BigDecimal;

public class AmountMaxValidator implements Validator {
    public final Context context;
    public BigDecimal maxAmount;
    public String unit;

    public AmountMaxValidator(Context context) {
        this.context = context;
    }

    /**
     * The method is not final, so a subclass can supply another message. That message receives
     * maxAmount and unit as format arguments.
     */
    public int getErrorMessageId() {
        return R.string.amountMaxValidationError;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public final void validate(Object obj) throws ValidationException {
        BigDecimal bigDecimal = (BigDecimal) obj;
        // Nothing is checked until both maxAmount and unit are set. With a maximum of 100, a value
        // of 100 passes (compareTo gives 0), while 100.01 throws.
        if (!(this.maxAmount == null || this.unit == null || this.maxAmount.compareTo(bigDecimal) >= 0)) {
            throw new ValidationException(this.context.getString(getErrorMessageId(), this.maxAmount, this.unit));
        }
    }
}

/*
 * Reuses AmountMaxValidator's checks and replaces only the error message with the transfer amount
 * limit text.
 */
package validation;

import android.content.Context;

import app.validation2.AmountMaxValidator;

import fr.lordatix.R;

public final class TransferAmountLimitItem extends AmountMaxValidator {

    public TransferAmountLimitItem(Context context) {
        super(context);
    }

    @Override
    public final int getErrorMessageId() {
        return R.string.transferAmountLimit;
    }
}

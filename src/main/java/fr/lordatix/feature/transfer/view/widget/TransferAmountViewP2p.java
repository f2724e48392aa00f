/*
 * Amount input for P2P transfers whose validator chains required, limit and non-zero checks, with
 * the currency and the maximum forwarded to the limit check.
 */
package fr.lordatix.feature.transfer.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.validation.CompositeValidator;
import app.validation.RequiredValidator;
import app.validation2.NonZeroAmountValidator;

import fr.lordatix.cleanarch.widgets.TransferAmountView;

import java.math.BigDecimal;

import validation.TransferAmountLimitItem;

public class TransferAmountViewP2p extends TransferAmountView {

    /**
     * Created once per view; setCurrency and setMax reconfigure this same object, which is also
     * the instance passed to the composite validator.
     */
    public final TransferAmountLimitItem amountFormatter = new TransferAmountLimitItem(getContext());

    public TransferAmountViewP2p(Context context, AttributeSet attrs) {
        super(context, attrs);

        NonZeroAmountValidator nonZeroAmountValidator = new NonZeroAmountValidator(getContext());
        RequiredValidator<BigDecimal> requiredValidator = new RequiredValidator<>(getContext());

        setValidator(new CompositeValidator<>(
                requiredValidator,
                amountFormatter,
                nonZeroAmountValidator
        ));
    }

    @Override
    public void setCurrency(String currency) {
        super.setCurrency(currency);
        // Keeps the limit check's unit in step with the currency given to the base view.
        amountFormatter.setUnit(currency);
    }

    public void setMax(BigDecimal max) {
        amountFormatter.setMaxAmount(max);
    }
}

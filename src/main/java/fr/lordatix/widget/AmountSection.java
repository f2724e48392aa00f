/*
 * An amount row that formats its starting value into an EditText and parses the field's text back
 * when asked.
 */
package fr.lordatix.widget;

import android.content.Context;
import android.widget.EditText;

import app.helpers.AmountFormatter;

import fr.lordatix.R;

import java.math.BigDecimal;

/**
 * A section row with a label and an amount field; an empty field is no amount.
 */
public class AmountSection extends MDetail {
    /**
     * Must keep no initializer. initViews sets it during the superclass constructor, and a Java
     * field initializer runs after that and would reset it to null before the constructor body
     * uses it.
     */
    private EditText amountText;

    public AmountSection(Context context, int labelId, BigDecimal value) {
        super(context, labelId);
        if (value != null) {
            amountText.setText(AmountFormatter.formatOptionalAmount(value, "", true));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.legacy_amount_section;
    }

    @Override
    protected void initViews() {
        amountText = (EditText) getValueView();
    }

    public BigDecimal getAmountValue() {
        return AmountFormatter.parseDecimal(amountText.getText().toString());
    }
}

/*
 * Amount entry widget built around an EditText inflated from a layout, switching between two modes
 * on focus. While focused, the field carries an input filter chosen from the decimal and sign
 * flags and shows the amount formatted for editing. When unfocused, the filters are removed and
 * the text is shown formatted with the currency. setAmount and setCurrency set the flags and
 * reapply both steps, and getAmount parses whatever text is on display.
 */
package fr.lordatix.activities.transfer;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import filters.DecimalInputFilter;
import filters.IntegerInputFilter;
import filters.SignedDecimalInputFilter;

import app.helpers.AmountFormatter;

import fr.lordatix.R;

import java.math.BigDecimal;

@Deprecated
public class CustomTransferAmountInput extends LinearLayout {

    private EditText amountEditText;
    private String currency;
    private boolean decimalAllowed = true;
    private boolean signAllowed = false;

    public CustomTransferAmountInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.nmb_transfer_input_amount, this, true);

        // The inflated layout is attached to this view, so the field is found among its children.
        amountEditText = (EditText) findViewById(R.id.editAmountTransfer);

        amountEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);

        // when focus all filter are set and when no focus only text is return
        updateFilters();
        amountEditText.setOnFocusChangeListener((view, b) -> onFocusChanged(view, b));
    }

    /**
     * Filters are updated before the text so that, on losing focus, the formatted text with the
     * currency is not rejected by a numeric filter that setText would otherwise apply.
     */
    private void onFocusChanged(final View view, final boolean hasFocus) {
        updateFilters();
        updateText();
    }

    /**
     * Example: with decimals and sign allowed, the field gets SignedDecimalInputFilter and a
     * signed decimal keyboard; with decimals not allowed, it gets IntegerInputFilter and a plain
     * number keyboard. The keyboard type is set whether or not the field has focus.
     */
    private void updateFilters() {
        if (amountEditText.hasFocus()) {
            if (decimalAllowed) {
                if (signAllowed) {
                    amountEditText.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
                } else {
                    amountEditText.setFilters(new InputFilter[]{new DecimalInputFilter()});
                }
            } else {
                amountEditText.setFilters(new InputFilter[]{new IntegerInputFilter()});
            }
        } else {
            amountEditText.setFilters(new InputFilter[]{});
        }

        if (decimalAllowed) {
            amountEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | (signAllowed ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
        } else {
            amountEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void updateText() {
        if (amountEditText.hasFocus()) {
            amountEditText.setText(AmountFormatter.formatForEditing(amountEditText.getText(), decimalAllowed));
        } else {
            // Display amount and currency
            amountEditText.setText(AmountFormatter.formatOptionalAmount(AmountFormatter.parseDecimal(amountEditText.getText().toString()), currency, decimalAllowed));
        }
    }

    /**
     * The text is first written without a currency. signAllowed is stored before setCurrency
     * because updateFilters reads it there.
     */
    public void setAmount(BigDecimal amount, String currency, boolean decimalAllowed, boolean signAllowed) {
        this.amountEditText.setText(AmountFormatter.formatOptionalAmount(amount, "", decimalAllowed));
        this.signAllowed = signAllowed;
        this.setCurrency(currency, decimalAllowed);
    }

    public void setCurrency(final String currency, final boolean decimalAllowed) {
        this.currency = currency;
        this.decimalAllowed = decimalAllowed;
        updateFilters();
        updateText();
    }

    /**
     * Parses the displayed text, which includes the currency while unfocused. Callers such as the
     * settings screen's validateAmount also handle a null result.
     */
    public BigDecimal getAmount() {
        return AmountFormatter.parseDecimal(amountEditText.getText().toString());
    }

    public EditText getAmountEditText() {
        return amountEditText;
    }

    /**
     * Only the inner field changes state; the layout itself is left as it was.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        amountEditText.setEnabled(enabled);
    }

    public void setFocus(final boolean focus) {
        if (focus) {
            amountEditText.requestFocus();
        } else {
            amountEditText.clearFocus();
        }
    }
}

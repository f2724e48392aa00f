/*
 * Text watcher on the top-up amount field that keeps the currency suffix at the end of the text
 * and, in some cases, cuts the text after a '.' or ','. Every branch forwards its resulting text
 * to TopUpViewModel. beforeTextChanged resets the amount layout through the binding, while
 * afterTextChanged does the formatting. Each setText call here fires the watcher again with the
 * rewritten text.
 */
package topup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.databinding.TopUpBaseBinding;

import fr.lordatix.cleanarch.features.topup.TopUpViewModel;

import kotlin.text.Regex;
import kotlin.text.b_2;

import p1.q_2;

import zu.h_2;

public final class TopUpTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TopUpBaseBinding amountFormatter;
    public final TopUpViewModel viewModel;

    public TopUpTextWatcher(EditText editText, TopUpBaseBinding topUpBaseBinding, TopUpViewModel topUpViewModel) {
        this.editText = editText;
        this.amountFormatter = topUpBaseBinding;
        this.viewModel = topUpViewModel;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        h_2.f(editable, "input");
        String currency = this.viewModel.getCurrencySuffix();
        String text = editable.toString();
        boolean hasCurrency = mx.h_2.A0(text, currency);
        EditText editText = this.editText;
        if (!hasCurrency) {
            // Strip spaces and euro signs, then re-append the currency suffix
            String withoutSpaces = new Regex(" ").replace(text, "");
            String withoutEuro = new Regex("\u20ac").replace(withoutSpaces, "");
            StringBuilder builder = new StringBuilder();
            builder.append(withoutEuro);
            builder.append(currency);

            String formatted = builder.toString();
            editText.setText(formatted);
            editText.setSelection(formatted.length() - currency.length());
            // This branch leaves the error text as it is; only the final path clears it.
            this.viewModel.updateAmountText(formatted);
        } else {
            // Limit the amount to two decimals after the separator
            if (b_2.J0(text, ".", false) || b_2.J0(text, ",", false)) {
                int max = Math.max(b_2.Q0(text, ".", 0, false, 6), b_2.Q0(text, ",", 0, false, 6));
                if (b_2.Q0(text, " ", 0, false, 6) - 1 - max > 2) {
                    StringBuilder truncated = new StringBuilder();
                    // Copies characters 0 through max+2, which is the character at max and the two
                    // after it, then appends the suffix. A cursor at max+3 therefore sits right
                    // before the suffix.
                    truncated.append(text, 0, max + 3);
                    truncated.append(currency);
                    editText.setText(truncated.toString());
                    editText.setSelection(max + 3);
                    TopUpViewModel topUpViewModel = this.viewModel;
                    String truncatedText = truncated.toString();
                    h_2.e(truncatedText, "toString(...)");
                    topUpViewModel.updateAmountText(truncatedText);
                    // Returns without clearing the error, unlike the path below.
                    return;
                }
            }

            this.viewModel.updateAmountText(text);
            // An empty string clears any earlier error.
            this.viewModel.updateError("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        h_2.f(s, "s");
        q_2.a(this.amountFormatter.amountLayout, null);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

/*
 * Reformats an amount field after every edit so that it ends in " €" and keeps at most two decimal
 * digits. All of the work happens in afterTextChanged, which rewrites the EditText and moves the
 * cursor; the other callbacks do nothing beyond a null check.
 */
package app.firstpayment.topup;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AmountTextWatcher implements TextWatcher {
    public final EditText editText;

    public AmountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @SuppressLint("SetTextI18n")
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "input");
        String text = editable.toString();
        // Keep the amount suffixed with " \u20ac", without any other spaces or euro signs.
        if (!StringsKt.endsWith(text, " \u20ac", false)) {
            // Example: "1 2€5" loses its space and euro sign, becomes "125 €", and the cursor
            // moves to 4, one less than the old length of 5.
            String withoutSpaces = new Regex(" ").replace(text, "");
            this.editText.setText(new Regex("\u20ac").replace(withoutSpaces, "") + " \u20ac");
            this.editText.setSelection(Math.max(0, text.length() - 1));
        }
        // Limit the decimal part to two digits.
        if (StringsKt.contains((CharSequence) text, (CharSequence) ".", false) || StringsKt.contains((CharSequence) text, (CharSequence) ",", false)) {
            // Takes the later of the first '.' and the first ',', because indexOf gives -1 for
            // whichever one is absent.
            int max = Math.max(StringsKt.indexOf((CharSequence) text, ".", 0, false), StringsKt.indexOf((CharSequence) text, ",", 0, false));
            // Checks the old text, not the text just set. For "12,345 €" the comma is at 2 and the
            // space at 6, so 5 > 4 and the field becomes "12,34 €" with the cursor at 5; with no
            // space, indexOf is -1 and nothing is cut.
            if (StringsKt.indexOf((CharSequence) text, " ", 0, false) - 1 > max + 2) {
                int i = max + 3;
                String truncated = text.substring(0, i);
                this.editText.setText(truncated + " \u20ac");
                this.editText.setSelection(i);
            }
        }
    }
}

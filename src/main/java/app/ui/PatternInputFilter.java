package app.ui;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

import java.util.regex.Pattern;

/**
 * Keeps only characters matching the pattern and caps the length; variant does not change
 * behaviour.
 */
public final class PatternInputFilter implements InputFilter {
    public final int variant;
    public final EditText editText;
    public final int maxLength;
    public final Pattern pattern;

    public PatternInputFilter(EditText editText, Pattern pattern, int maxLength, int variant) {
        this.variant = variant;
        this.editText = editText;
        this.pattern = pattern;
        this.maxLength = maxLength;
    }

    @Override
    public final CharSequence filter(@NotNull CharSequence source, int start, int end, @NotNull Spanned dest, int dstart,
                                     int dend) {
        // Every variant filters the same way.
        zu.h_2.f(editText, "$editText");
        zu.h_2.f(source, "source");
        zu.h_2.f(dest, "<anonymous parameter 3>");
        String current = this.editText.getText().toString();
        // A SpannableStringBuilder source is edited in place and returned, which keeps its spans.
        if (source instanceof SpannableStringBuilder) {
            // Walks backwards so each deletion does not shift indices not yet checked.
            for (int i = end - 1; i >= start; i--) {
                char currentChar = source.charAt(i);
                zu.h_2.c(this.pattern);

                // The cap applies to the index within source, not to the length of the whole
                // field.
                if (!this.pattern.matcher(String.valueOf(currentChar)).matches() || i >= this.maxLength) {
                    ((SpannableStringBuilder) source).delete(i, i + 1);
                }
            }
            return source;
        } else {
            StringBuilder filteredStringBuilder = new StringBuilder();

            // For other sources a new string is built; returning "" rejects the whole insertion.
            // Example: pattern of digits, source "a1b2", field "12", maxLength 4 gives "12".
            for (int i = start; i < end; i++) {
                char currentChar = source.charAt(i);
                zu.h_2.c(this.pattern);

                // current is read once, so every kept character is checked against the length
                // before this edit.
                if (this.pattern.matcher(String.valueOf(currentChar)).matches() && current.length() < this.maxLength) {
                    filteredStringBuilder.append(currentChar);
                }
            }

            return filteredStringBuilder.toString();
        }
    }
}

/*
 * Input filter that keeps only characters matching pattern, testing one character at a time, and
 * caps the whole field at maxLength. A SpannableStringBuilder source is edited in place and
 * returned; any other source is rebuilt into a new String.
 */
package app.ui;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

import java.util.regex.Pattern;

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
        if (source instanceof SpannableStringBuilder) {
            // Space left for this edit: maxLength minus the text that survives outside the
            // replaced range. With maxLength 10, an 8-character field and nothing replaced, room
            // is 2.
            int room = this.maxLength - (dest.length() - (dend - dstart));
            int kept = end - start;
            // Walking backwards keeps the indices of the characters not yet visited valid while
            // deletions shift the ones after them.
            for (int i = end - 1; i >= start; i--) {
                char currentChar = source.charAt(i);
                zu.h_2.c(this.pattern);

                // Non-matching characters are removed here; the cap on the length of the whole
                // field is applied after the loop.
                if (!this.pattern.matcher(String.valueOf(currentChar)).matches()) {
                    ((SpannableStringBuilder) source).delete(i, i + 1);
                    kept--;
                }
            }
            // Trims the kept text to room characters: with room 2 and kept 3 the last one is
            // deleted, and a negative room deletes every kept character.
            if (kept > room) {
                ((SpannableStringBuilder) source).delete(start + Math.max(room, 0), start + kept);
            }
            return source;
        } else {
            StringBuilder filteredStringBuilder = new StringBuilder();

            // Characters past the cap are dropped but later ones are still tested: with maxLength
            // 10 and 9 characters left in the field, the first match is kept and every later one
            // rejected.
            for (int i = start; i < end; i++) {
                char currentChar = source.charAt(i);
                zu.h_2.c(this.pattern);

                // Every kept character is checked against the length of the field after this
                // edit, counting the characters already kept.
                if (this.pattern.matcher(String.valueOf(currentChar)).matches()
                        && dest.length() - (dend - dstart) + filteredStringBuilder.length() < this.maxLength) {
                    filteredStringBuilder.append(currentChar);
                }
            }

            return filteredStringBuilder.toString();
        }
    }
}

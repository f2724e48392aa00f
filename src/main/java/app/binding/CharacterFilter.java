/*
 * An input filter that keeps only those characters which, each taken alone, fully match the given
 * pattern. An editable source is trimmed in place; any other source is replaced by a new string of
 * the kept characters.
 */
package app.binding;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CharacterFilter implements InputFilter {
    public final Pattern pattern;

    public CharacterFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int i;
        int current;
        Pattern pattern;
        String character;
        if (source instanceof SpannableStringBuilder) {
            SpannableStringBuilder editable = (SpannableStringBuilder) source;
            pattern = this.pattern;
            // Starts at the last character of the range. When start equals end the loop never runs
            // and the source is returned unchanged.
            i = end - 1;
            if (start <= i) {
                // Walk backwards so deletions do not shift the characters still to be checked
                while (true) {
                    character = Character.toString(source.charAt(i));
                    if (!pattern.matcher(character).matches()) {
                        editable.delete(i, i + 1);
                    }

                    current = i;
                    --i;
                    if (current <= start) {
                        break;
                    }
                }
            }

            return source;
        } else {
            StringBuilder stringBuilder = new StringBuilder();

            for (i = start; i < end; ++i) {
                char ch = source.charAt(i);
                pattern = this.pattern;
                character = Character.toString(ch);
                Matcher matcher = pattern.matcher(character);
                if (matcher.matches()) {
                    stringBuilder.append(ch);
                }
            }

            source = stringBuilder.toString();
            return source;
        }
    }
}

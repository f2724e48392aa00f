package filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets through only an edit whose result is an amount: digits with at most two decimals after a
 * point or a comma. An edit that would give anything else is refused.
 */
public class DecimalInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalInputFilter() {
        this(Pattern.compile("\\d*([.,]\\d{0,2})?"));
    }

    protected DecimalInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        String result = dest.subSequence(0, destStart).toString() + source.subSequence(start, end)
                + dest.subSequence(destEnd, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}

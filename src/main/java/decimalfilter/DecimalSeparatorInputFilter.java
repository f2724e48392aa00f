/*
 * An Android input filter that turns a typed dot into a comma and rejects inserted text that would
 * add a second comma.
 */
package decimalfilter;

import android.text.InputFilter;
import android.text.Spanned;

import textutil.CharCounter;

public final class DecimalSeparatorInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence sequence, int start, int end, Spanned spanned, int destStart, int destEnd) {


        // If the field already has a comma, a lone dot skips this branch and is accepted
        // unchanged.
        if (sequence.equals(".")) {
            if (CharCounter.count(spanned, ",") == 0) {
                return ",";
            }
        } else if (sequence.toString().contains(",")) {
            if (CharCounter.count(sequence, ",") != 1) {
                return "";
            } else {
                return CharCounter.count(spanned, ",") != 0 ? "" : null;
            }
        }

        return null;
    }

}

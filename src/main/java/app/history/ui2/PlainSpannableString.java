package app.history.ui2;

import android.text.SpannableString;

/**
 * {@link SpannableString} built from a single {@link CharSequence}.
 */
public final class PlainSpannableString extends SpannableString {

    /**
     * Holds the text with no spans attached.
     */
    public PlainSpannableString(final CharSequence text) {
        super(text);
    }
}

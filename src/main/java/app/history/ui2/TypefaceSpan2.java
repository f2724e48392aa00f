/*
 * Span that replaces the paint's typeface, and optionally its text size, over a text range.
 */
package app.history.ui2;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * {@link MetricAffectingSpan} that applies a {@link Typeface}, optionally
 * with a style override, and an optional text size to the covered range.
 */
public final class TypefaceSpan2 extends MetricAffectingSpan {

    /**
     * A null style or textSize means that attribute is left as the paint has it.
     */
    public final Typeface typeFace;
    public final Integer style;
    public final Float textSize;

    public TypefaceSpan2(final Typeface typeFace, final Integer style, final Float textSize) {
        this.typeFace = typeFace;
        this.style = style;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        applyToPaint(textPaint);
    }

    @Override
    public void updateMeasureState(final TextPaint textPaint) {
        applyToPaint(textPaint);
    }

    /**
     * Drawing and measuring both go through this method, so the measured width matches the drawn
     * glyphs.
     */
    public void applyToPaint(final TextPaint textPaint) {
        final Typeface typeFace = this.typeFace;
        final Integer style = this.style;
        // With a style, a variant is derived through Typeface.create, for example Typeface.BOLD of
        // the given family; without one the typeface is set as given.
        if (style != null) {
            final Typeface typeFaceNew = Typeface.create(typeFace, style);
            textPaint.setTypeface(typeFaceNew);
        } else {
            textPaint.setTypeface(typeFace);
        }
        final Float textSize = this.textSize;
        if (textSize != null) {
            textPaint.setTextSize(textSize);
        }
    }
}

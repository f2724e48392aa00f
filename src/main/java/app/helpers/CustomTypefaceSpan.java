/*
 * Draws and measures text with a given Typeface in place of a family name. Both update methods put
 * the same typeface on the paint. When the paint's current typeface is bold or italic but the new
 * one is not, the missing style is imitated with fake bold or a skew.
 */
package app.helpers;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    @Override
    public final void updateDrawState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    /**
     * Here paint is the TextPaint handed to the span, so these changes affect only the text this
     * span covers.
     */
    public static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles of the old typeface that the new one lacks are simulated
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative horizontal skew slants the glyphs to the right, which imitates italic.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    public CustomTypefaceSpan(Typeface typeface) {
        // The family name passed to the superclass is empty because both update methods set the
        // typeface directly.
        super("");
        this.typeface = typeface;
    }
}

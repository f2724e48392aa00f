/*
 * Paints a solid rectangle behind each line of text, with the span's own colour and padding. The
 * rectangle runs from padding left of the line start to padding past the measured text width. It
 * reaches half a padding below the bottom and, on the first line only, half a padding above the
 * top. The Paint's colour is swapped for drawing and restored afterwards.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

import androidx.biometric.u_2;

import zu.h_2;

public final class PaddedBackgroundSpan implements LineBackgroundSpan {
    public final int color;
    public final int padding;
    /**
     * A single Rect reused for every line drawn.
     */
    public final Rect rect;

    public PaddedBackgroundSpan(int color, int padding) {
        this.color = color;
        this.padding = padding;
        this.rect = new Rect();
    }

    @Override
    // android.text.style.LineBackgroundSpan
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        h_2.f(canvas, "c");
        h_2.f(paint, "p");
        h_2.f(text, "text");
        // Width comes from measuring this line's characters start to end, not from right, so the
        // rectangle follows the text rather than the layout width.
        int textWidth = u_2.W(paint.measureText(text, start, end));
        int color = paint.getColor();
        int rectLeft = left - this.padding;
        int rectTop = top;
        int padding = this.padding;
        // the first line reaches half a padding above its top, later lines start half a padding below it
        if (lineNumber != 0) {
            rectTop = top + (padding / 2);
        } else {
            rectTop -= padding / 2;
        }
        this.rect.set(rectLeft, rectTop, left + textWidth + this.padding, bottom + (this.padding / 2));
        paint.setColor(this.color);
        canvas.drawRect(this.rect, paint);
        // Restores the caller's colour so text drawn afterwards with this Paint is unaffected.
        paint.setColor(color);
    }
}

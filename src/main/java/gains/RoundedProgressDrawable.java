/*
 * Drawable that fills the bottom share of its bounds, given by percent, with a single-colour bar
 * whose top and bottom are rounded. The rest of the area is left undrawn.
 */
package gains;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class RoundedProgressDrawable extends Drawable {
    public final int color;
    public final int percent;

    public RoundedProgressDrawable(int color, int percent) {
        this.color = color;
        this.percent = percent;
    }

    @Override
    public void draw(Canvas canvas) {
        float w = getBounds().width();
        float h = getBounds().height();
        // Fill height in pixels. For example, h 200 and percent 30 give p 60, so the bar spans y
        // 140 to 200. The corner radius is half the width, which rounds the bar ends fully.
        float p = h * percent / 100;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.drawRoundRect(0, h - p, w, h, 0.5f * w, 0.5f * w, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    /**
     * The rounded corners and the undrawn area above the bar leave transparent pixels.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

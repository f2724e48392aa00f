/*
 * Scroll listener that turns the vertical scroll offset into drawable alpha along a straight line,
 * reaching full opacity at scrollRange.
 */
package ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class ScrollAlphaListener implements View.OnScrollChangeListener {

    public final ColorDrawable drawable;
    public final int scrollRange;

    public ScrollAlphaListener(ColorDrawable drawable, int scrollRange) {
        this.drawable = drawable;
        this.scrollRange = scrollRange;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int currentScrollY = view.getScrollY();
        // The offset is read from the view, not from the scrollY argument. Example with
        // scrollRange 200: scrollY 100 gives 255/200*100 = 127.5, truncated to 127. Scroll 300
        // gives 255, and a negative scroll gives 0. With scrollRange 0, scroll 0 gives NaN, which
        // casts to 0.
        int alpha = currentScrollY > scrollRange ? 255 : currentScrollY < 0 ? 0 : (int) (255.0 / this.scrollRange * currentScrollY);
        drawable.setAlpha(alpha);
    }
}

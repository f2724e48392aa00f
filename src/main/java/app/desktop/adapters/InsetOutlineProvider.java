/*
 * Sets a rectangular outline over the view's full width and height, starting 2 dp below its top
 * edge; a null view or outline leaves the outline unchanged.
 */
package app.desktop.adapters;

import android.content.res.Resources;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class InsetOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        if (view == null || outline == null) {
            return;
        }
        // The inset is 2 dp in pixels from the system density, truncated: density 2.75 gives 5.5,
        // cast to 5.
        int i = (int) (2 * Resources.getSystem().getDisplayMetrics().density);
        int width = view.getWidth();
        int height = view.getHeight();
        outline.setRect(0, i, width, height);
    }
}

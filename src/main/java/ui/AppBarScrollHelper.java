/*
 * Makes an app bar background fade in as a NestedScrollView scrolls. It installs a transparent
 * ColorDrawable and lets ScrollAlphaListener raise the drawable's alpha over scrollRange pixels.
 */
package ui;

import android.graphics.drawable.ColorDrawable;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarScrollHelper {
    public static final void fadeToolbarOnScroll(AppBarLayout appBarLayout, int backgroundColor, NestedScrollView parent, int scrollRange) {

        ColorDrawable cd = new ColorDrawable(backgroundColor);
        appBarLayout.setBackground(cd);
        // The drawable starts fully transparent, so the bar shows no color until the view scrolls.
        cd.setAlpha(0);
        parent.setOnScrollChangeListener(new ScrollAlphaListener(cd, scrollRange));
    }
}

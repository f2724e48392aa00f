/*
 * Turns a click into a menu-item selection: the constructor builds one SimpleMenuItem from the
 * wrapper's context and j, and each click passes that same item to the wrapper's window callback.
 */
package app.dispatch2;

import android.view.View;
import android.view.Window;

import menu.SimpleMenuItem;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.d_2 owner;
    public final SimpleMenuItem popupHelper;

    public OverflowMenuClickListener(androidx.appcompat.widget.d_2 toolbarWidgetwrapper) {
        owner = toolbarWidgetwrapper;
        popupHelper = new SimpleMenuItem(
                toolbarWidgetwrapper.a.getContext(),
                toolbarWidgetwrapper.j);
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.d_2 toolbar = owner;
        Window.Callback callback = toolbar.m;
        // Nothing is sent while the callback is null or n is false; feature id 0 is
        // Window.FEATURE_OPTIONS_PANEL.
        if (callback != null && toolbar.n) {
            callback.onMenuItemSelected(0, popupHelper);
        }
    }
}

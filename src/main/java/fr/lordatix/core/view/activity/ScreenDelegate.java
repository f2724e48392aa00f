package fr.lordatix.core.view.activity;

import android.view.View;

import fr.lordatix.R;

/**
 * Shows a screen's content once its data is there: setUp hides the container, setVisible shows or
 * hides it, reset brings it back to its top, refresh redraws the screen and its menu.
 */
public final class ScreenDelegate {
    private final BaseActivity activity;

    public ScreenDelegate(BaseActivity activity) {
        this.activity = activity;
    }

    private View getContainer() {
        return activity.findViewById(R.id.container);
    }

    public void setUp() {
        getContainer().setVisibility(View.INVISIBLE);
    }

    public void setVisible(boolean visible) {
        getContainer().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void reset() {
        getContainer().scrollTo(0, 0);
    }

    public void refresh() {
        getContainer().invalidate();
        activity.invalidateOptionsMenu();
    }
}

/*
 * Base for items shown in a page header: it holds the context, header, root view, icon and content
 * description that subclasses read, plus no-op hooks they may override.
 */
package section;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.lordatix.widget.MPageHeader;

public abstract class ItemPresenter {

    public Context context;

    public View rootView;

    public Drawable icon;

    public CharSequence contentDescription;

    public MPageHeader header;

    public abstract View createView();

    public void applyContentDescription() {
    }

    public void applyBackground() {
    }

    public void bindView() {
    }

    /**
     * Subclasses that inflate with context or header need this to run before createView; the
     * context is taken from the header itself.
     */
    public void attachHeader(MPageHeader pageHeader) {
        this.context = pageHeader.getContext();
        this.header = pageHeader;
    }

    public void onSelectionChanged(int index) {
    }
}

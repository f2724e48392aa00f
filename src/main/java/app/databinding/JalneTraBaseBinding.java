/*
 * Declares a binding for rows that show a RibItem in a title and subtitle inside a
 * ConstraintLayout. It also holds an ItemCallback that subclasses use to report actions on that
 * item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.rib.RibItem;

public abstract class JalneTraBaseBinding extends ViewDataBinding {
    public ItemCallback<RibItem> itemCallback;
    public RibItem item;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;

    public JalneTraBaseBinding(final View _root, final TextView titleView, final TextView subtitleView, final ConstraintLayout rootLayout, final Object _bindingComponent) {
        // Zero local field slots: the item and callback are plain fields, not observed.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(final RibItem ribItem);

    public abstract void setItemCallback(final ItemCallback<RibItem> itemCallbackRibItem);
}

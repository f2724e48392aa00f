/*
 * Base binding for a list row bound to a DesktopOptionsItem and to a callback over such items.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bottomnav.DesktopOptionsItem;
import app.loading.ItemCallback;

public abstract class ListBinding2 extends ViewDataBinding {

    public ItemCallback<DesktopOptionsItem> itemsSource;
    public DesktopOptionsItem item;

    /**
     * Takes the observable slot count first but passes it last to ViewDataBinding, so callers must
     * keep this argument order.
     */
    public ListBinding2(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(DesktopOptionsItem item);

    public abstract void setItemsSource(ItemCallback<DesktopOptionsItem> itemsSource);
}

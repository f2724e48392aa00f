/*
 * Binds one list row to an ArrowActionButton: the item's label and icon resources go to the
 * button, and a tap hands the current item to the items-source callback. Setters set a dirty bit
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views they touch. Bit 1 marks a new item, bit 2 a new callback and bit 4 a
 * full invalidation.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottomnav.DesktopOptionsItem;
import app.listeners.IndexedClickListener;
import app.loading.ItemCallback;
import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public final class ArrowButtonBinding extends ListBinding2 implements IndexedClickListener.IndexedClickHandler {
    /**
     * The constructor's invalidateAll call replaces this with 4 before the first binding pass.
     */
    public long dirtyFlags = -1L;
    public final ArrowActionButton arrowButton;
    public final IndexedClickListener clickListener;

    public ArrowButtonBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private ArrowButtonBinding(View root, DataBindingComponent component, Object[] objects) {
        super(0, root, component);
        this.arrowButton = (ArrowActionButton) objects[0];
        this.arrowButton.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in onItemClick, which ignores it because the row has a single
        // clickable view.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DesktopOptionsItem desktopoptionsitem = this.item;
        // Mask 5 is bits 1 and 4, so a new item or a full invalidation refreshes the button. For
        // example, flags 2 (only the callback changed) gives 0, and text and icon are left alone.
        long itemFlags = 5L & flags;
        int titleRes;
        int iconRes;
        if (itemFlags != 0L && desktopoptionsitem != null) {
            titleRes = desktopoptionsitem.labelRes;
            iconRes = desktopoptionsitem.iconRes;
        } else {
            // A null item sends resource id 0 to both setters.
            titleRes = 0;
            iconRes = 0;
        }
        // Only the invalidate bit attaches the listener, because the listener object never changes
        // and reads item and callback when tapped.
        if ((flags & 4L) != 0L) {
            this.arrowButton.setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0L) {
            this.arrowButton.setDrawableRes(iconRes);
            this.arrowButton.setTitleRes(titleRes);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (30 == variableId) {
            setItem((DesktopOptionsItem) value);
        } else if (33 == variableId) {
            setItemsSource((ItemCallback) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(DesktopOptionsItem desktopoptionsitem) {
        this.item = desktopoptionsitem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setItemsSource(ItemCallback<DesktopOptionsItem> itemcallback) {
        this.itemsSource = itemcallback;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        DesktopOptionsItem desktopoptionsitem = this.item;
        ItemCallback<DesktopOptionsItem> itemcallback = this.itemsSource;
        // The callback is read at tap time, so replacing it needs no view update. With no callback
        // the tap is dropped, and the item passed on may be null.
        if (itemcallback != null) {
            itemcallback.onItemClick(desktopoptionsitem);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

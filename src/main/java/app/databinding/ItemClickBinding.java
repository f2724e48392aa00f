/*
 * Routes taps on a voucher item's confirm button to an item callback. The setters store the item
 * and the callback and request a rebind, but a binding pass only attaches the ViewClickListener on
 * the full-rebind bit. The item and the callback are read when a click arrives, so later setter
 * calls take effect without reattaching anything.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.loading.ItemCallback;
import app.ui.listeners.ViewClickListener;
import vouchers.items.ButtonUserVoucher;

/**
 * Sends confirm-button clicks to the item callback. Dirty bits: 1 is the item, 2 is the callback,
 * 4 is the full rebind set by invalidateAll().
 */
public final class ItemClickBinding extends ActionItemBinding implements ViewClickListener.ViewClickCallback {
    public long dirtyFlags;

    public final Button confirmButton;
    /**
     * One listener is created per binding and reports clicks back through onViewClicked.
     */
    public final ViewClickListener clickListener;

    public ItemClickBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root layout and 1 is the button.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemClickBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, view, bindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        Button button = (Button) bindings[1];
        this.confirmButton = button;
        button.setTag(null);
        setRootTag(view);
        // The listener is created before invalidateAll(), so it already exists when a binding pass attaches
        // it.
        this.clickListener = new ViewClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is the item and id 33 the callback; any other id returns false.
        if (30 == variableId) {
            setItem((ButtonUserVoucher) variable);
        } else if (33 != variableId) {
            variableSet = false;
        } else {
            setItemCallback((ItemCallback<ButtonUserVoucher>) variable);
        }
        return variableSet;
    }

    @Override
    public void setItem(ButtonUserVoucher item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setItemCallback(ItemCallback<ButtonUserVoucher> itemCallback) {
        this.itemCallback = itemCallback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 4 attaches the listener, and bits 1 and 2 are cleared with no view work.
        // Example: invalidateAll sets 4, so the first pass attaches it, while a later setItem (bit
        // 1) only schedules a pass that does nothing.
        if ((dirtyFlags & 4L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
    }

    /**
     * The position argument is not used. The item is passed even when it is null, while a null
     * callback drops the click.
     */
    @Override
    public final void onViewClicked(View view, int position) {
        ButtonUserVoucher item = this.item;
        ItemCallback<ButtonUserVoucher> callback = itemCallback;

        if (callback != null) {
            callback.onItemClick(item);
        }
    }
}

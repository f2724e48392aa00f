/*
 * Binds the single button of a voucher row: setItem and setListener store their values and mark
 * bits 1 and 2 dirty. invalidateAll marks bit 4. executeBindings attaches the click listener only
 * when bit 4 is set, which happens on the first pass after construction and after each
 * invalidateAll.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.BR;

import app.loading.ItemCallback;
import vouchers.items.ButtonUserVoucher;

/**
 * Binding of vouchers_item_button, the button row of the user's voucher list: a click hands the
 * row's item (variable 30) to its listener (variable 33), both read at click time.
 */
public final class VouchersItemButtonBinding extends ViewDataBinding {
    public final Button button;
    public ButtonUserVoucher item;
    public ItemCallback<ButtonUserVoucher> listener;
    /**
     * -1 marks every bit dirty until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public VouchersItemButtonBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VouchersItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (Button) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 makes executeBindings attach the listener; bits 1 and 2 alone leave it in
            // place.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((ButtonUserVoucher) variable);
        } else if (BR.listener == variableId) {
            // Unchecked cast: the binding trusts that the layout passes an ItemCallback of this
            // item type.
            setListener((ItemCallback<ButtonUserVoucher>) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(ButtonUserVoucher item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    public void setListener(ItemCallback<ButtonUserVoucher> listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The listener reads item and listener when the click happens, so it is set once.
        if ((flags & 4L) != 0L) {
            this.button.setOnClickListener(v -> {
                ItemCallback<ButtonUserVoucher> callback = listener;
                if (callback != null) {
                    // The current item is passed even when it is null; only a missing listener
                    // skips the call.
                    callback.onItemClick(item);
                }
            });
        }
    }
}

/*
 * Binds one CashbackUniverseItem to a single TextView, which is also the layout root, and turns
 * clicks into item callbacks. executeBindings sets the text, background and text colour when the
 * item bit (1) or the full bit (4) is set. It installs clickListener only on a full invalidate.
 * The DelayedCallback built in the constructor receives this binding as its DelayedActionCallback
 * with source id 1. onDelayed reads the current item and itemCallback, so later setItem or
 * setItemCallback calls take effect without reinstalling the listener. setItemCallback sets bit 2,
 * which none of the view updates checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashback.ui.CashbackUniverseItem;
import app.ui.listeners.DelayedCallback;
import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public final class ItemTextBindingImpl extends ItemBinding2 implements DelayedCallback.DelayedActionCallback {
    public long dirtyFlags;
    @NonNull
    public final TextView textView;
    @Nullable
    public final DelayedCallback clickListener;

    public ItemTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot: the TextView is the root itself, at index 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTextBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        this.dirtyFlags = -1L;

        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);

        setRootTag(root);
        // Built before invalidateAll, so the first executeBindings has a listener to install.
        this.clickListener = new DelayedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final CashbackUniverseItem item = this.item;
        final int backgroundRes;
        final int textColorRes;
        final String name;

        // 5 combines item bit 1 and full bit 4; with a null item the text becomes null and both
        // resource ids 0.
        if ((dirtyFlags & 5L) != 0L && item != null) {
            textColorRes = item.textColorRes;
            name = item.name;
            backgroundRes = item.backgroundRes;
        } else {
            backgroundRes = 0;
            textColorRes = 0;
            name = null;
        }

        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
            BindingAdaptersKt.setBackgroundFromRes(this.textView, backgroundRes);
            BindingAdaptersKt.setTextColorRes(this.textView, textColorRes);
        }

        // Only a full invalidate attaches the listener, so changing the item or the callback
        // leaves the installed listener in place.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.textView, this.clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object value) {
        final boolean result;
        // 30 sets the item and 33 the callback; any other id is reported as not handled.
        if (30 == variableId) {
            setItem((CashbackUniverseItem) value);
            result = true;
        } else if (33 == variableId) {
            setItemCallback((ItemCallback<CashbackUniverseItem>) value);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void onDelayed(int sourceId) {
        // Read when the click arrives; a null item is still passed on, and nothing happens without
        // a callback.
        final CashbackUniverseItem item = this.item;
        final ItemCallback<CashbackUniverseItem> itemCallback = this.itemCallback;

        if (itemCallback != null) {
            itemCallback.onItemClick(item);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable CashbackUniverseItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setItemCallback(@Nullable ItemCallback<CashbackUniverseItem> itemCallback) {
        this.itemCallback = itemCallback;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(33);
        requestRebind();
    }
}

/*
 * Binds a layout holding one button to a PairingSuccessViewModel so that tapping the button posts
 * to that model's event. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the same lock. When bit 0x1 or 0x2 was
 * set, it attaches a reused SecondaryClickRunnable to the button, or null when there is no item.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pairing2.PairingSuccessViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

public final class ActionButtonBinding3 extends SingleButtonBinding {

    /**
     * Created on the first bind that has a non-null item and kept afterwards; each later rebind
     * only replaces its value.
     */
    public SecondaryClickRunnable clickRunnable;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind; the initial -1 lasts only until
     * the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActionButtonBinding3(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ActionButtonBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1]);
        // Clears the binding tags that mapBindings used to find the button at slot 1 and the root
        // LinearLayout at slot 0.
        this.actionButton.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        switch (variableId) {
            // Only variable id 55 is accepted; any other id returns false and leaves the binding
            // unchanged.
            case 55:
                setItem((PairingSuccessViewModel) variable);
                result = true;
                break;
        }
        return result;
    }

    @Override
    public void setItem(PairingSuccessViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * Executes pending binding.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PairingSuccessViewModel item = this.mItem;
        SecondaryClickRunnable itemOnSecondaryButtonClick;

        // Example: setItem(null) sets bit 0x1, so this takes the else branch and the button's
        // click handler is set to null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemOnSecondaryButtonClick = this.clickRunnable;
            if (itemOnSecondaryButtonClick == null) {
                itemOnSecondaryButtonClick = new SecondaryClickRunnable();
                this.clickRunnable = itemOnSecondaryButtonClick;
            }
            itemOnSecondaryButtonClick.value = item;
        } else {
            itemOnSecondaryButtonClick = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, itemOnSecondaryButtonClick);
        }
    }

    // callback impls
    public static final class SecondaryClickRunnable
            implements Runnable {
        public PairingSuccessViewModel value;

        @Override
        public final void run() {
            // Each click posts a Unit to the item's event.
            FragmentUtilsKt.postUnit(this.value.event);
        }
    }
}

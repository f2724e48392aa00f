/*
 * Shows a KeyValueModel's value in a single TextView that is also the layout root. setItem marks
 * the binding dirty and requests a rebind, and executeBindings copies and clears the flags, then
 * pushes the current value to the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import onboarding.alias.KeyValueModel;

/**
 * Binds KeyValueModel.value into a single TextView, which is also the layout root (slot 0 of 1).
 * Dirty bits: 1 = item replaced, 2 = invalidateAll.
 */
public final class InfoTextBinding extends ItemBaseBinding {

    public long dirtyFlags = -1;

    public final TextView labelView;

    public InfoTextBinding(View rootView, DataBindingComponent bindingComponent) {
        // One slot, with no included layouts and no views found by id alone.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private InfoTextBinding(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        super(0, rootView, bindingComponent);
        final TextView tv = (TextView) objs[0];
        labelView = tv;
        labelView.setTag(null);
        setRootTag(rootView);
        // Sets bit 2, so the first pass writes the label even before an item is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long localDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // binding sets bit 1 for the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        KeyValueModel localInfo = item;
        String localInfoValue = null;
        long dirtyFlagsWith3 = localDirtyFlags & 3L;
        if (dirtyFlagsWith3 != 0L) {

            if (localInfo != null) {
                // read item.value
                localInfoValue = localInfo.value;
            }
        }

        if (dirtyFlagsWith3 != 0L) {
            // A null item or a null value passes null to the adapter, so the label is always
            // rebound on bits 1 or 2.
            TextViewBindingAdapter.setText(this.labelView, localInfoValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2, which mask 3 covers.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // No observable fields are registered here, so field changes never force a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Only variable id 30 is accepted, and it is taken as the item; other ids return false.
        if (30 != variableId) {
            return false;

        } else {
            setItem((KeyValueModel) variable);
            return true;
        }
    }

    @Override
    public void setItem(KeyValueModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 falls within mask 3, so the next pass rereads item.value.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
}

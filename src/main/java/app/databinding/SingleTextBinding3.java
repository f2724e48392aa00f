/*
 * Shows the name of a VoucherListSectionHeader in a single TextView. setItem marks bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the bits and, when either is set, writes the
 * item's name, or null when there is no item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import vouchers2.VoucherListSectionHeader;

public final class SingleTextBinding3 extends CardBinding2 {

    /**
     * Bit 0x1 is the item and 0x2 is a full rebind; -1 lasts only until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView textView;

    public SingleTextBinding3(View view, DataBindingComponent bindingComponent) {
        super(0, view, bindingComponent);
        // Two slots: the root ConstraintLayout at 0 and the text view at 1, both located through
        // binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag((Object) null);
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
            // Variable id 30 is the only one handled; other ids return false.
            case 30:
                setItem((VoucherListSectionHeader) variable);
                result = true;
                break;
        }
        return result;
    }

    @Override
    public void setItem(VoucherListSectionHeader item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
        VoucherListSectionHeader item = this.mItem;
        // Stays null when the item is null, so a missing item blanks the text rather than keeping
        // the old name.
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.name;
            }
        }
        // Example: after setItem(header) the dirty bits are 0x1, both 0x3 checks pass and the text
        // becomes header.name.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }
}

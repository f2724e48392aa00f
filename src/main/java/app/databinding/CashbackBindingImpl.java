/*
 * Concrete binding for a layout whose root is one TextView showing the title of a CashbackItem.
 * setItem marks bit 0x1 and schedules a rebind, and invalidateAll marks 0x2. executeBindings takes
 * and clears the flags under the lock, then writes the title when either bit was set. No
 * observable field is tracked, so a change inside the item shows only after setItem or
 * invalidateAll runs again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackItem;

public final class CashbackBindingImpl extends CashbackBinding3  {

    // state
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView0;

    public CashbackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks mapBindings for a single slot; the root TextView lands at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CashbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 30 is accepted, matching the id passed to notifyPropertyChanged in setItem.
            // Any other id returns false, so the caller learns the variable does not belong to
            // this layout.
            if (30 == variableId) {
                setItem((CashbackItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(CashbackItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashbackItem Item = mItem;
        java.lang.String ItemTitle = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit. With a null item the title
        // stays null and null is written to the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.title; this layout binds the title rows
                    ItemTitle = ((CashbackItem.Title) Item).title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, ItemTitle);
        }
    }
}

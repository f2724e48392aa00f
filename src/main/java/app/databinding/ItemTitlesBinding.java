/*
 * Binds a CashbackPayoutAccount into a two-line row. setItem records a dirty bit and requests a
 * rebind, and executeBindings then writes the account's name into titleView and its account field
 * into subtitleView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashback2.CashbackPayoutAccount;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTitlesBinding extends BaseFormBinding {

    // bit 0: item, bit 1: rebind all
    public long dirtyFlags = -1L;

    public ItemTitlesBinding(View root, DataBindingComponent Component) {
        // Passes no id map, so all three view slots come from the layout's binding tags; slot 0
        // holds the root ConstraintLayout.
        this(root, Component, ViewDataBinding.mapBindings(Component, root, 3, null, null));
    }

    private ItemTitlesBinding(View root, DataBindingComponent Component, Object[] views) {
        super(Component, root, (TextView) views[1], (TextView) views[2]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(root);
        // Sets the rebind-all bit so the first pass writes both views, even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setItem call running at the same
        // time is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CashbackPayoutAccount item = this.item;
        // Mask 0x3 covers the item bit and the rebind-all bit; with a null item both values stay
        // null, so both TextViews get null text.
        final java.lang.String itemName = ((dirtyFlags & 0x3L) != 0) ? ((item != null) ? item.name : null) : null;
        final java.lang.String itemAccount = ((dirtyFlags & 0x3L) != 0) ? ((item != null) ? item.account : null) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, itemName);

            TextViewBindingAdapter.setText(subtitleView, itemAccount);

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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 matches the id that setItem passes to notifyPropertyChanged; any other id returns
        // false.
        if (30 == variableId) {
            setItem((CashbackPayoutAccount) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x2, which on its own still passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(CashbackPayoutAccount Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}

/*
 * Binds a CardReplacementConfirmationViewModel, variable id 35, to one button whose click posts to
 * the item's events through FragmentUtilsKt.postUnit. setItem sets dirty bit 1 and invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the lock, points one cached
 * ClickHandler at the current item and attaches it, or attaches null when the item is null.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pj.CardReplacementConfirmationViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

public final class ButtonClickBinding extends ItemBinding4 {
    /**
     * Bit 1 means a new item and bit 2 a full rebind; -1 sets every bit until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public final Button actionButton;

    public ButtonClickBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots, the root LinearLayout and the button, with no include info and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once, before the superclass constructor runs
    private ButtonClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        Button button = (Button) bindings[1];
        this.actionButton = button;
        button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Created on the first bind with a non-null item and reused after that, with only its item
     * replaced.
     */
    public ClickHandler clickHandler;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ClickHandler clickHandler;
        ClickHandler clickHandler2;
        synchronized (this) {
            // Copying and zeroing under the lock means a setItem that arrives during the bind sets
            // fresh bits and triggers another pass instead of being lost.
            long cached_dirty_flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags = cached_dirty_flags;
        }
        CardReplacementConfirmationViewModel item = this.item;
        // After setItem the flags are 1, and 1 & 3 is nonzero, so the handler is refreshed; a null
        // item yields a null handler.
        if ((dirtyFlags & 3) == 0 || item == null) {
            clickHandler = null;
        } else {
            if (this.clickHandler == null) {
                clickHandler2 = new ClickHandler();
                this.clickHandler = clickHandler2;
            } else {
                clickHandler2 = this.clickHandler;
            }
            ClickHandler clickHandler3 = clickHandler2;
            clickHandler3.item = item;
            clickHandler = clickHandler3;
        }
        // Uses the same mask, so the button is touched only when bit 1 or 2 was set; with a null
        // item the null handler is passed on.
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean isDirty = this.dirtyFlags != 0;
            if (isDirty) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, but bit 2 alone still passes the & 3 test, so a full
            // invalidate rebinds the click as well.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 != variableId) {
            variableSet = false;
        } else {
            setItem((CardReplacementConfirmationViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setItem(CardReplacementConfirmationViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Or-ing keeps a pending bit 2 from an earlier invalidateAll.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public static final class ClickHandler implements Runnable {
        public CardReplacementConfirmationViewModel item;

        @Override
        public final void run() {
            // item is assigned from a non-null value before the handler is attached, and it is
            // read at click time.
            FragmentUtilsKt.postUnit(item.events);
        }
    }
}

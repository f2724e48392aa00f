/*
 * Turns a view-model item into a click action on one button. setItem stores the item, marks bit 1
 * and schedules a rebind. executeBindings snapshots and clears the bits under the lock, then fills
 * a reused ClickRunnable with the item and hands it to the click adapter. The click runs later on
 * whatever item that runnable holds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.BindingAdaptersKt;
import app.voucher2.EvdaZoViewModel2;

/**
 * Connects one button to the item's navigateBack(). Dirty bits: 1 is the item, 2 is the full
 * rebind set by invalidateAll().
 */
public final class ActionButtonBinding extends SingleItemBinding {
    public long dirtyFlags;

    public ClickRunnable clickRunnable;
    public final Button actionButton;

    public ActionButtonBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root scroll view and 1 is the button. No id table is passed because
        // neither view is found by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ActionButtonBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, view, bindingComponent);
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        Button button = (Button) bindings[1];
        this.actionButton = button;
        button.setTag(null);
        setRootTag(view);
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
            this.dirtyFlags = 2L;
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
        // Only id 55 is taken as the item; any other id returns false and leaves the item as it
        // was.
        if (55 != variableId) {
            variableSet = false;
        } else {
            setItem((EvdaZoViewModel2) variable);
        }
        return variableSet;
    }

    @Override
    public void setItem(EvdaZoViewModel2 item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item. notifyPropertyChanged(55) informs observers of this binding,
            // and requestRebind schedules executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        ClickRunnable clickRunnable;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvdaZoViewModel2 evdaZoViewModel2 = this.item;
        // Mask 3 covers bit 1 (new item) and bit 2 (full rebind), so either one reapplies the
        // click handler.
        boolean itemDirty = (dirtyFlags & 3L) != 0;

        // With no item the handler is null, so the adapter receives null instead of a runnable.
        if (!itemDirty || evdaZoViewModel2 == null) {
            clickRunnable = null;
        } else {
            ClickRunnable clickRunnable2 = this.clickRunnable;
            // One ClickRunnable is kept across passes and only its viewModel is swapped, so the
            // button keeps the same runnable object.
            if (clickRunnable2 == null) {
                clickRunnable2 = new ClickRunnable();
                this.clickRunnable = clickRunnable2;
            }
            clickRunnable = clickRunnable2;
            clickRunnable.viewModel = evdaZoViewModel2;
        }
        if (itemDirty) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, clickRunnable);
        }
    }

    public static final class ClickRunnable implements Runnable {
        public EvdaZoViewModel2 viewModel;

        @Override
        public final void run() {
            // Reads viewModel when the click happens, so it calls the item stored by the latest
            // binding pass.
            viewModel.navigateBack();
        }
    }
}

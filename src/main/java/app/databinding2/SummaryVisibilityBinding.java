/*
 * Shows or hides a LinearLayout according to a DirectDebitListViewModel's isEmptyState flag.
 * setItem, with variable id 52, stores the view model and sets bit 2. executeBindings registers
 * the flag as observed field 0, so later flips come back through onFieldChange as bit 1 and
 * schedule a fresh pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.directdebit3.DirectDebitListViewModel;
import app.ui.BindingAdaptersKt;

public final class SummaryVisibilityBinding extends TransferItemBindingBase {
    // Dirty bits: 1 empty-state flag, 2 item, 4 full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;

    public SummaryVisibilityBinding(View view, DataBindingComponent dataBindingComponent) {
        // One slot: the root LinearLayout, which is also the view whose visibility is bound.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private SummaryVisibilityBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // One observed local field, slot 0, for isEmptyState.
        super(1, view, dataBindingComponent);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered field, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports; any other field
        // id leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (52 != variableId) {
            return false;
        }
        setItem((DirectDebitListViewModel) variable);
        return true;
    }

    @Override
    public void setItem(DirectDebitListViewModel directDebitListViewModel) {
        this.item = directDebitListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DirectDebitListViewModel directDebitListViewModel = this.item;
        // Mask 7 covers all three bits. For example, a flag flip gives 1 & 7 = 1, so the flag is
        // read again and the visibility is set again.
        long j2 = dirtyFlags & 7;
        boolean emptyState = false;
        if (j2 != 0) {
            ObservableBoolean observableBoolean = directDebitListViewModel != null ? directDebitListViewModel.isEmptyState : null;
            // Moves slot 0's listener to the current item's flag, or drops it when the item is
            // null, so flips on a replaced item's flag no longer dirty this binding.
            updateRegistration(0, observableBoolean);
            // A null item or field leaves emptyState false, and false reaches setVisible.
            if (observableBoolean != null) {
                emptyState = observableBoolean.get();
            }
        }
        if (j2 != 0) {
            // The flag's current value goes to setVisible unchanged.
            BindingAdaptersKt.setVisible(this.contentLayout, emptyState);
        }
    }
}

/*
 * Data binding for a layout that is only a root LinearLayout with no bound expressions.
 * executeBindings just clears the dirty bits, so hasPendingBindings reports true only between an
 * invalidation or a field change and the next pass. Variable id 52 is accepted and passed to
 * setDetail.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tellalix.TelreDorSyncViewModel;

public final class SingleLinearLayoutBinding extends DetailBinding {
    /**
     * The constructor's invalidateAll replaces this initial all-ones value with 2.
     */
    public long dirtyFlags = -1;

    public SingleLinearLayoutBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private SingleLinearLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(1, view, dataBindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on the detail, so clearing the bits is all a pass does.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local id 0 is dispatched; a whole-object change (field id 0) sets bit 1 and returns
        // true, so a rebind is scheduled.
        return onChangeDetail((TelreDorSyncViewModel) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        if (52 != variableId) {
            return false;
        }
        setDetail((TelreDorSyncViewModel) variable);
        return true;
    }

    @Override // app.databinding2.DetailBinding
    public void setDetail(TelreDorSyncViewModel telreDorSyncViewModel) {
    }

    private boolean onChangeDetail(TelreDorSyncViewModel telreDorSyncViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}

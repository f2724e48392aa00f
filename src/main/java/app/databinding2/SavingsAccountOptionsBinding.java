/*
 * Binds a savings account options sheet that has two ArrowActionButton rows and no variables or
 * observables. The binding only locates the views and keeps the dirty-flag bookkeeping that the
 * base class expects.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public final class SavingsAccountOptionsBinding extends ArrowButtonsBinding3 {
    /**
     * Maps the history and manage option ids to slots 1 and 2 of the array that mapBindings fills;
     * the constructor hands those two slots to the superclass.
     */
    public static final SparseIntArray optionIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        optionIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_sheet_savings_accounts_option_history, 1);
        optionIds.put(R.id.bottom_sheet_savings_accounts_option_manage, 2);
    }

    public SavingsAccountOptionsBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, optionIds));
    }

    private SavingsAccountOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ArrowActionButton) objArr[1], (ArrowActionButton) objArr[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only clears the pending flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id while storing nothing, so any setVariable call reports
     * success.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

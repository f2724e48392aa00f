/*
 * Binds a bottom-sheet layout of three ArrowActionButton options that has no bound variables. The
 * public constructor maps the view tree once, passes the three buttons to the superclass and marks
 * everything dirty. executeBindings then only clears the flag, because nothing is written to the
 * views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public final class BottomSheetAccountsBinding extends ArrowButtonsBinding4 {
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray childIndexes = new SparseIntArray();

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 1;
     * any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        childIndexes.put(R.id.bottom_sheet_we_start_accounts_option_history, 1);
        childIndexes.put(R.id.bottom_sheet_we_start_accounts_option_details, 2);
        childIndexes.put(R.id.bottom_sheet_we_start_accounts_option_fund_account, 3);
    }

    public BottomSheetAccountsBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped options, with no include layouts passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, childIndexes));
    }

    // Views are mapped once, before the superclass constructor runs
    private BottomSheetAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 3 and 1 in that order, that is the details,
        // fund-account and history options, so its argument order differs from the id map.
        super(bindingComponent, root, (ArrowActionButton) bindings[2], (ArrowActionButton) bindings[3], (ArrowActionButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's own tag is cleared, setRootTag ties the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        // Every id is reported as set and nothing is stored, so a caller never sees a failed
        // assignment here.
        return true;
    }
}

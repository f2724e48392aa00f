package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public final class BottomSheetAccountsBinding extends ArrowButtonsBinding4 {
    /**
     * Each index must stay below 4, the array size passed to i0. Index 0 is taken by the root
     * LinearLayout.
     */
    public static final SparseIntArray childIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        childIndexes.put(R.id.bottom_sheet_we_start_accounts_option_history, 1);
        childIndexes.put(R.id.bottom_sheet_we_start_accounts_option_details, 2);
        childIndexes.put(R.id.bottom_sheet_we_start_accounts_option_fund_account, 3);
    }

    public BottomSheetAccountsBinding(View root, f_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.i0(bindingComponent, root, 4, null, childIndexes));
    }

    // Views are mapped once, before the superclass constructor runs
    private BottomSheetAccountsBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The superclass receives details, fund account and history in that order, which is not
        // the index order 1, 2, 3.
        super(bindingComponent, root, (ArrowActionButton) bindings[2], (ArrowActionButton) bindings[3], (ArrowActionButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        A0(root);
        V();
    }

    /**
     * No variables are bound, so a pass only clears the dirty bits.
     */
    @Override
    public final void B() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean S() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void V() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        n0();
    }

    /**
     * There are no observed fields, so every change report returns false.
     */
    @Override
    public final boolean k0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public final boolean C0(int variableId, Object variable) {
        return true;
    }
}

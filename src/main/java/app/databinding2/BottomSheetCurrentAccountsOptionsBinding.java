/*
 * Binds a bottom-sheet layout that holds three ArrowActionButton views and declares no variables
 * or observed fields. The constructor finds the views through the ID table and hands them to the
 * superclass. A single dirty bit is then all that is left to track, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public final class BottomSheetCurrentAccountsOptionsBinding extends ArrowButtonsBinding {
    /**
     * Maps each button's view ID to its slot in the mapBindings output array; slot 0 is the root
     * LinearLayout, which is not in this table.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray arr = new SparseIntArray();
        VIEWS_WITH_IDS = arr;
        arr.put(R.id.bottom_sheet_current_accounts_option_history, 1);

        arr.put(R.id.bottom_sheet_current_accounts_option_details, 2);

        arr.put(R.id.bottom_sheet_current_accounts_option_fund_account, 3);
    }

    public BottomSheetCurrentAccountsOptionsBinding(View root, DataBindingComponent component) {
        // Four slots are requested: slot 0 for the root and slots 1 to 3 for the IDs listed in
        // VIEWS_WITH_IDS.
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private BottomSheetCurrentAccountsOptionsBinding(DataBindingComponent component, View root, Object[] output) {
        // The superclass takes the buttons in the order details (slot 2), fund account (slot 3),
        // history (slot 1), not in slot order.
        super(component, root, (ArrowActionButton) output[2], (ArrowActionButton) output[3], (ArrowActionButton) output[1]);
        ((LinearLayout) output[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a rebind only clears the pending state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable ID is accepted and reported as handled, but nothing is stored.
        return true;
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
            // Bit 1 is the only bit this binding uses; the initial value of -1 also counts as
            // pending until the first executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

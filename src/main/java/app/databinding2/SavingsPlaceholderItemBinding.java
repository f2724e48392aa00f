/*
 * Savings placeholder item binding with nothing to bind: it receives its button and root layout
 * directly, and its binding methods only maintain the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.lordatix.R;

public final class SavingsPlaceholderItemBinding extends SavingsPlaceholderBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.desktop_savings_placeholder_list_item_icon, 1);
        viewIds.put(fr.lordatix.R.id.desktop_savings_placeholder_list_item_account_name, 2);
        viewIds.put(fr.lordatix.R.id.desktop_savings_placeholder_list_item_bank_name, 3);
        viewIds.put(R.id.desktop_savings_placeholder_list_item_activate_button, 4);
    }

    /**
     * No expressions exist, so a pass just clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the single flag bit and schedules a pass, which clears it again; hasPendingBindings
     * returns true only in between.
     */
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
     * Any variable id is accepted and ignored, so setVariable returns true for every call.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public SavingsPlaceholderItemBinding(Object bindingComponent, View root, Button button, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, button, constraintLayout);
    }
}

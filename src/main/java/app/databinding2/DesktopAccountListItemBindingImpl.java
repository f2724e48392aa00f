/*
 * Binding for a desktop account list item that binds no variables: it keeps a single invalidation
 * bit so the framework can tell whether a pass is pending, and each pass just clears that bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.lordatix.R;

public final class DesktopAccountListItemBindingImpl extends SimpleItemBinding  {

    public static final SparseIntArray ACCOUNT_ITEM_IDS;

    public long dirtyFlags;

    static {
        ACCOUNT_ITEM_IDS = new SparseIntArray();
        ACCOUNT_ITEM_IDS.put(R.id.desktop_account_list_item_icon, 1);
        ACCOUNT_ITEM_IDS.put(R.id.desktop_account_list_item_account_name, 2);
        ACCOUNT_ITEM_IDS.put(R.id.desktop_account_list_item_bank_name, 3);
        ACCOUNT_ITEM_IDS.put(R.id.desktop_account_list_item_current_balance_text, 4);
    }

    public DesktopAccountListItemBindingImpl(View root, ImageView icon, TextView accountName, TextView bankName, ConstraintLayout container, Object bindingComponent) {
        super(root, icon, accountName, bankName, container, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
      return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored, so nothing here schedules a rebind.
        return false;
    }
}

/*
 * Binds an account detail row whose views HeaderBinding holds, but declares no variables, so its
 * rebind cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.lordatix.R;

public final class AccountDetailsItemBinding extends HeaderBinding {
    /**
     * Maps each of the row's four view ids to its slot, 1 through 4, in a view array filled by
     * ViewDataBinding.mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.account_details_item_icon, 1);
        VIEW_ID_MAP.put(R.id.account_details_item_name, 2);
        VIEW_ID_MAP.put(R.id.account_details_item_description, 3);
        VIEW_ID_MAP.put(R.id.account_details_item_copy_icon, 4);
    }

    /**
     * Starts at 0, and no constructor here calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long dirtyFlags;


    /**
     * Passes the views through to HeaderBinding unchanged and does no tag clearing or invalidation
     * of its own.
     */
    public AccountDetailsItemBinding(Object bindingComponent, View root, LinearLayout rootLayout, ImageView copyIconView,
            TextView descriptionView, ImageView iconView, TextView nameView) {
        super(bindingComponent, root, rootLayout, copyIconView, descriptionView, iconView, nameView);
    }

    @Override
    public final void executeBindings() {
        // With no variables to apply, a rebind only resets the flags, under the same lock that
        // invalidateAll takes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty bit used here; any nonzero value keeps hasPendingBindings
            // true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}

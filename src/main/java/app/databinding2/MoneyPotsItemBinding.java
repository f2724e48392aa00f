/*
 * Binding for a money-pot list row with no variables and no observed fields. The views come
 * through the superclass constructor, and executeBindings only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.lordatix.R;

public final class MoneyPotsItemBinding extends SummaryBinding2 {

    /**
     * Maps the row's icon, title, status and balance ids to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 0x1.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desktop_money_pots_list_item_icon, 1);
        sViewsWithIds.put(R.id.desktop_money_pots_list_item_title, 2);
        sViewsWithIds.put(R.id.desktop_money_pots_list_item_status, 3);
        sViewsWithIds.put(R.id.desktop_money_pots_list_item_balance, 4);
    }

    public MoneyPotsItemBinding(View root, TextView mboundView2, TextView mboundView3, TextView mboundView4, ConstraintLayout mboundView0, Object bindingComponent) {
        super(root, mboundView2, mboundView3, mboundView4, mboundView0, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here. Clearing the flag under the lock is what ends the pending state
        // that invalidateAll started.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

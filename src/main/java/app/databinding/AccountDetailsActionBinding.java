/*
 * Binds a layout with an icon and a name inside a linear layout, handing the three views to
 * LayoutBindingBase. No variable is bound, so the dirty flags only record that a rebind was
 * requested, and executing bindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.lordatix.R;

public final class AccountDetailsActionBinding  extends LayoutBindingBase {

    /**
     * Maps each view id to its slot in the bindings array: the icon to 1 and the name to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_details_action_icon, 1);
        sViewsWithIds.put(R.id.account_details_action_name, 2);
    }
    public long mDirtyFlags;

    public AccountDetailsActionBinding(Object bindingComponent, View root, LinearLayout actionLayout,
            ImageView actionIcon, TextView actionName) {
        super(bindingComponent, root, actionLayout, actionIcon, actionName);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}

/*
 * Holds the views of an external-account list header without binding any data to them. The text
 * views reached through sViewsWithIds are handed to the base class, and executeBindings only
 * clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class ExternalAccountHeaderBinding extends ThreeTextViewBinding {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 holds the
     * ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desktop_external_account_list_item_header_bank_name, 1);
        sViewsWithIds.put(R.id.desktop_external_account_list_item_header_synchronization_date, 2);
        sViewsWithIds.put(R.id.desktop_external_account_list_item_header_synchronization_date_label, 3);
        sViewsWithIds.put(R.id.desktop_external_account_list_item_header_warning_text, 4);
    }

    public long mDirtyFlags = -1;

    public ExternalAccountHeaderBinding(View _root, DataBindingComponent bindingComponent) {
        // Five slots cover the root and the four ids above; the base class receives slots 1, 2 and
        // 4.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private ExternalAccountHeaderBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super((bindingComponent),
                _root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        DataBindingComponent _bindingComponent = bindingComponent;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it stays set from the constructor until the first
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

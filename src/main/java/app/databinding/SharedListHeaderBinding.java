/*
 * Binds a shared list header layout that has no bound variables: it finds its views through
 * VIEWS_WITH_IDS, hands three text views to the superclass, and executeBindings does nothing but
 * clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class SharedListHeaderBinding extends ThreeTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.my_account_shared_list_item_header, 1);
        VIEWS_WITH_IDS.put(R.id.my_account_shared_list_item_header_synchronization_date, 2);
        VIEWS_WITH_IDS.put(R.id.my_account_shared_list_item_header_synchronization_date_label, 3);
        VIEWS_WITH_IDS.put(R.id.my_account_shared_list_item_header_warning_text, 4);
    }

    public SharedListHeaderBinding(View view, DataBindingComponent bindings) {
        // Five slots: 0 is the root and 1 to 4 come from VIEWS_WITH_IDS.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 5, null, VIEWS_WITH_IDS));
    }

    private SharedListHeaderBinding(View view, DataBindingComponent bindings, Object[] views) {
        // Slots 1, 2 and 4 are passed on; slot 3 is located but not kept.
        super(bindings, view, (TextView) views[1], (TextView) views[2], (TextView) views[4]);

        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            // With no bound values a pass only resets the flags, which makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}

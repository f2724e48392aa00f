/*
 * Maps a rejected-operation row into its detail header base without any binding variables. The six
 * child views are found by their resource ids through viewIdMap, not by binding tags. Only the
 * root's tag is cleared, and each pass simply resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

/**
 * Binding with no variables: slot 0 is the root, the six child views are mapped by id to slots 1-6.
 */
public final class RejectedOperationItemBinding extends DetailHeaderBinding {
    /**
     * Static, built once per class. Each key is a view id and each value is that view's slot in
     * the array returned by mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.creditor_name, 1);
        viewIdMap.put(R.id.creditor_content, 2);
        viewIdMap.put(R.id.creditor_date, 3);
        viewIdMap.put(R.id.creditor_amount, 4);
        viewIdMap.put(R.id.rejected_operation_item_operation_indicator, 5);
        viewIdMap.put(R.id.rejected_operation_item_fees_warning_label, 6);
    }

    public RejectedOperationItemBinding(View view, DataBindingComponent component) {
        // Seven slots, the root plus six children, with the id map supplying the children.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private RejectedOperationItemBinding(View view, DataBindingComponent component, Object[] views) {
        // Slot 5, the operation indicator, is passed as a plain View; the other five are cast to
        // TextView, so the layout must use those types or the cast fails.
        super(component, view, (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4],
            (View) views[5], (TextView) views[6]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so this only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks the binding pending until the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots, so nothing can change.
        return false;
    }
}

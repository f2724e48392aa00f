/*
 * Binds a rejected-operation header layout that has no variables. Seven views, slots 0 to 6, are
 * located through their tags and viewIdMap, and five of them are passed to LabelPairBinding.
 * executeBindings only clears the flags, so every pass, including the first one scheduled by
 * invalidateAll, writes nothing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class RejectedOperationHeaderBinding extends LabelPairBinding {
    /**
     * Maps each header view id to its slot in the mapBindings array; the root in slot 0 is found
     * by its tag.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rejected_operation_header_item_month, 1);
        viewIdMap.put(R.id.rejected_operation_header_item_fees_to_take, 2);
        viewIdMap.put(R.id.rejected_operation_header_item_fees_taken_layout, 3);
        viewIdMap.put(R.id.rejected_operation_header_item_fees_taken_period, 4);
        viewIdMap.put(R.id.rejected_operation_header_item_fees_taken_amount, 5);
        viewIdMap.put(R.id.rejected_operation_header_item_fees_taken_date, 6);
    }

    public RejectedOperationHeaderBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private RejectedOperationHeaderBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Slots 5, 6, 3, 2 and 1 go to the super constructor in that order, which must match the
        // layout.
        super(dataBindingComponent, view, ((TextView) objArr[5]), ((TextView) objArr[6]), ((ConstraintLayout) objArr[3]), (TextView) objArr[2], (TextView) objArr[1]);
        TextView feesTakenAmount = (TextView) objArr[5];
        TextView feesTakenDate = (TextView) objArr[6];
        ConstraintLayout feesTakenLayout = (ConstraintLayout) objArr[3];
        TextView feesTakenPeriod = (TextView) objArr[4];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change asks for a rebind.
        return false;
    }
}

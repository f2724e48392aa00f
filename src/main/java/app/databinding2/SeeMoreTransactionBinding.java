/*
 * Binds a LinearLayout holding two text views with no variables: the tv_see_more_transaction view
 * goes to TextBinding, and the title view is mapped only locally. dirtyFlags only records that a
 * pass is pending between invalidateAll() and executeBindings(), which clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TextBinding;

import fr.lordatix.R;

public final class SeeMoreTransactionBinding extends TextBinding {

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        return result;
    }

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_see_more_transaction_title, 1);
        // Slot 0 is the root, so the two mapped views take slots 1 and 2 of the three-slot array.
        VIEW_ID_MAP.put(R.id.tv_see_more_transaction, 2);
    }
    public SeeMoreTransactionBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP));
    }
    private SeeMoreTransactionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2, the tv_see_more_transaction text view, is handed to TextBinding.
        super(bindingComponent, view, (TextView) bindings[2]
            );
        TextView seeMoreTransactionTitle = (TextView) bindings[1];
        // Replaced at once by the 0x1 that invalidateAll() sets.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // There are no values to push, so a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sole bit, keeping hasPendingBindings() true until the next B().
            this.dirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the bit.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change starts a rebind.
        return false;
    }

}

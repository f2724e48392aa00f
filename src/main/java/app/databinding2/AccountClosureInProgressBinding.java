/*
 * Binds a layout that has no variables and no observed data. A static map assigns array slots 1 to
 * 3 to the close image, the text and the skip button, and slot 0 is the root linear layout. The
 * constructor hands these views to the superclass. The dirty flags only record that a pass is due,
 * and executeBindings clears them without writing to any view. setVariable accepts every id, and
 * onFieldChange ignores every change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class AccountClosureInProgressBinding extends ImageButtonBinding {
    /**
     * Maps layout view ids to the slot that mapBindings fills in the views array; the root view is
     * not listed and takes slot 0.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.account_closure_in_progress_close_image_view, 1);
        sparseIntArray.put(R.id.account_closure_in_progress_spannable, 2);
        sparseIntArray.put(R.id.account_closure_in_progress_skip_button, 3);
    }

    public AccountClosureInProgressBinding(View view, DataBindingComponent dataBindingComponent) {
        // Asks mapBindings for 4 slots, which is the root plus the three mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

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

    private AccountClosureInProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The superclass takes its views in a different order from the slots: views[1] is the
        // image, views[3] is the button and views[2] is the text.
        super(dataBindingComponent, view, (ImageView) views[1], (Button) views[3], (TextView) views[2]);
        // Replaced by 1 when invalidateAll() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings call.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds the rejected-operations layout, which has no variables. The constructor maps six views and
 * hands the button, text, empty-state layout and RecyclerView to ListBinding. executeBindings only
 * clears dirtyFlags. invalidateAll sets a flag and requests a pass, so hasPendingBindings reports
 * true until that pass runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;

public final class ObraBexBinding extends ListBinding {

    /**
     * Maps the layout ids of the banner layout, banner text, banner button, item list and empty
     * state to indices 1 to 5 of the mapped array.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public ObraBexBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root and 1 to 5 are placed through viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ObraBexBinding.viewIdMap));
    }

    private ObraBexBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices 3, 2, 5 and 4 reach ListBinding in that order; index 1, the banner layout, is
        // not passed on.
        super(bindingComponent, view, ((Button) bindings[3]), ((TextView) bindings[2]),
                ((LinearLayout) bindings[5]), ((RecyclerView) bindings[4]));
        Button obraBexBannerButton = (Button) bindings[3];
        LinearLayout obraBexBannerLayout = (LinearLayout) bindings[1];
        TextView obraBexBannerText = (TextView) bindings[2];
        LinearLayout obraBexEmptyState = (LinearLayout) bindings[5];
        RecyclerView obraBexItems = (RecyclerView) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no values to apply; clearing the flags ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and ignores the value, unlike the other bindings, which reject
        // unknown ids.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBinding = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                hasPendingBinding = true;
            }
        }

        return hasPendingBinding;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark one pass as pending.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        SparseIntArray idMap = new SparseIntArray();
        idMap.put(R.id.rejected_operations_banner_layout, 1);
        idMap.put(R.id.rejected_operations_banner_text, 2);
        idMap.put(R.id.rejected_operations_banner_button, 3);
        idMap.put(R.id.rejected_operations_items, 4);
        idMap.put(R.id.rejected_operations_empty_state, 5);
        viewIdMap = idMap;
    }
}

/*
 * Binds a pairing status bar layout whose only kept view is slot 3, which is passed to the
 * superclass as an ImageView. No variables or expressions are bound, so executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class PairingBinding extends PairingStatusBarBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.exitPairingButton, 1);
        VIEWS_WITH_IDS.put(R.id.pairing_progress_bar, 2);
        VIEWS_WITH_IDS.put(R.id.faqButton, 3);
    }

    public PairingBinding(View view, DataBindingComponent bindings) {
        // Four slots: the root at 0 and the three views from VIEWS_WITH_IDS at 1 to 3.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 4, null, VIEWS_WITH_IDS));
    }

    private PairingBinding(View view, DataBindingComponent bindings, Object[] views) {
        // Only slot 3 is handed on; slots 1 and 2 are located but not kept.
        super(bindings, view, (ImageView) views[3]);

        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Nothing reads the flags, so clearing them is all a pass does, and hasPendingBindings
        // returns false afterward.
        synchronized (this) {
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

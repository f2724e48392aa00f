/*
 * Binding for a top-up policy layout that takes no data. The one variable id it recognises is
 * accepted and dropped, and a binding pass only clears the dirty flag. The constructor just
 * forwards the views and does not call invalidateAll, so dirtyFlags starts at Java's default of 0
 * and hasPendingBindings reports nothing until invalidateAll sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import fr.lordatix.R;
import topup.TopUpPolicyViewModel;

public final class TopupPolicyBinding extends ScrollTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the content view's id to slot 1.
        sparseIntArray.put(R.id.topup_policy_fragment_content_3, 1);
    }

    public TopupPolicyBinding(View view, TextView textView, NestedScrollView nestedScrollView, Object object) {
        super(view, textView, nestedScrollView, object);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 55 reports true although setModel keeps nothing; any other id returns false.
        if (55 != variableId) {
            variableSet = false;
        } else {
            setModel((TopUpPolicyViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Empty body: the model is not kept, no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setModel(TopUpPolicyViewModel model) {
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings() report no pending work until invalidateAll() runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

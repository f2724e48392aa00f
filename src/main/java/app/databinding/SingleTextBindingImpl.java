/*
 * Wraps one label TextView and has no variables: setVariable reports every id as handled, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBindingImpl extends TextBinding   {

    /**
     * Zero after construction because the constructor does not invalidate; invalidateAll sets 0x1
     * and requests a rebind that clears it again.
     */
    public long mDirtyFlags;

    public SingleTextBindingImpl(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, label);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds only the root of its layout and has no variables, so each pass just clears the pending
 * flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of kyc_user_data_fragment, the host of the user-data steps: its root only, with no
 * variables, so executing only clears the flag.
 */
public final class MivoTecBinding2 extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public MivoTecBinding2(View view, DataBindingComponent bindingComponent) {
        // Maps a single slot, the root view at index 0.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private MivoTecBinding2(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Zero observable slots, since nothing is tracked.
        super(bindingComponent, view, 0);
        ((View) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected, so a caller setting variables here always gets false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings true until the next, empty pass.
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
        return false;
    }
}

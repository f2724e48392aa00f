/*
 * A binding that holds one view and no variables, and only tracks whether a pass is pending. The
 * constructor clears the root view's tag and calls invalidateAll(), which sets flag 0x1 and
 * requests a rebind. executeBindings() then clears the flag without touching the view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlaceholderBinding extends IncludeBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1;
    public PlaceholderBinding(View rootView, DataBindingComponent bindingComponent) {
        // Maps a single slot, the root view at index 0.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private PlaceholderBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(0, rootView, bindingComponent);
        final View shimmerBindingView = (View) views[0];
        shimmerBindingView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        return false;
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
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        // Returns true for any id without storing the value.
        return true;
    }
    /**
     * There is nothing to bind. Executing only clears the flag, so hasPendingBindings() reports false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

/*
 * Binds a layout whose only tagged view is its root. It accepts a GenericState variable but binds
 * nothing from it, so each pass only clears the dirty flags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.state.GenericState;

public final class SingleViewBinding extends GenericViewModelBinding {

    // Dirty flag
    public long dirtyFlags = -1L;

    public SingleViewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero observable slots, since no field of the state is watched.
        super(0, root, bindingComponent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding uses, and it means rebind everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 30 is still accepted and reported as set, even though setViewModel ignores the value.
        if (30 == variableId) {
            setViewModel((GenericState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is not bound to any view of this layout
    @Override
    public void setViewModel(GenericState ViewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no views to update, clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}

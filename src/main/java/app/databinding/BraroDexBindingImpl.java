/*
 * Holds a spinner binding whose setter accepts a BraroDexViewModel but stores nothing, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexViewModel;

public final class BraroDexBindingImpl extends BraroDexBinding   {

    /**
     * Stays 0 after construction because the constructor does not call invalidateAll;
     * hasPendingBindings reports false until invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    public BraroDexBindingImpl(Object bindingComponent, View root, Spinner questionSpinner) {
        super(bindingComponent, root, questionSpinner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 55 is routed to setViewModel and counts as handled even though the model is not kept;
        // every other id returns false.
        if (55 == variableId) {
            setViewModel((BraroDexViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BraroDexViewModel ViewModel) {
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

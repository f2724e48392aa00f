/*
 * Concrete consent separator binding with no bound expressions. executeBindings only clears the
 * dirty bits, and invalidateAll sets the full-rebind bit and requests a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;

public final class ConsentManagementBindingImpl extends ConsentManagementBinding {

    // Dirty bits: 0x2 full rebind
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted. Other ids return false, telling the caller the variable is not
        // part of this layout.
        if (30 == variableId) {
            setConsentState((ConsentListItem.ConsentSeparatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsentState(ConsentListItem.ConsentSeparatorItem consentState) {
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local field slots nothing is registered, so there is never a field change to
        // handle.
        return false;
    }

    public ConsentManagementBindingImpl(Object bindingComponent, View root, TextView descriptionText) {
        super(bindingComponent, root, descriptionText);
    }
}

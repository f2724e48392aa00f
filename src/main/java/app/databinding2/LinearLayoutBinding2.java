/*
 * A binding with no variables or observed fields; its only state is dirtyFlags, which
 * invalidateAll() sets and executeBindings() clears without touching any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding2 extends LinearLayoutBinding {
    /**
     * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets bit 0x1.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * The constructor does not call invalidateAll(), so nothing is pending until a caller does.
     */
    public LinearLayoutBinding2(Object bindingComponent, View rootView, LinearLayout layout) {
        super(bindingComponent, rootView, layout);
    }
}

package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

/**
 * No variables and no observed fields; the dirty flag is the only state.
 */
public final class LinearLayoutBinding2 extends LinearLayoutBinding {
    /**
     * Starts at 0, so S() reports nothing pending until V() sets bit 0x1.
     */
    public long dirtyFlags;

    @Override
    public final boolean k0(int field, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean S() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void V() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.n0();
    }

    /**
     * Accepts any variable id and ignores the value.
     */
    @Override
    public final boolean C0(int variableId, Object obj) {
        return true;
    }

    /**
     * Only clears the flag.
     */
    @Override
    public final void B() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public LinearLayoutBinding2(Object bindingComponent, View rootView, LinearLayout layout) {
        super(bindingComponent, rootView, layout);
    }
}

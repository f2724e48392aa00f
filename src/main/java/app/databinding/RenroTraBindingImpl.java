/*
 * Binds a layout whose root is a ScrollView. mapBindings fills three slots: the root at 0 and,
 * through viewIdMap, the call button at 1 and an ImageView at 2. Only the button is kept, as
 * ButtonBinding2's actionButton. With no variables, executeBindings only clears dirtyFlags, and
 * invalidateAll sets it to 1 and requests a rebind. setVariable returns true for any id without
 * storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

@SuppressWarnings("unchecked")
public final class RenroTraBindingImpl extends ButtonBinding2 {
    @NonNull
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contact_us_phone_fragment_open_call_button, 1);
        viewIdMap.put(R.id.premium_check_1, 2);
    }

    public RenroTraBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RenroTraBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        // Mapped by the layout but not bound here
        final ImageView internet24HCheck = (ImageView) bindings[2];
        // Overwritten by invalidateAll's 1 before the constructor ends.
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

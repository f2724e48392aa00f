/*
 * Binds a scrolling screen with a background image and two buttons but holds no variables, so it
 * only maps views and tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class IxnoZaBinding extends ActionButtonsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Three ids map to slots 1 to 3; slot 0 is the root ScrollView, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_hub_fragment_background, 1);
        sViewsWithIds.put(R.id.help_hub_fragment_open_web_view_button, 2);
        sViewsWithIds.put(R.id.help_hub_fragment_open_contact_us_button, 3);
    }

    public IxnoZaBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private IxnoZaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The buttons go to the parent in slot order 3 then 2, the contact-us button before the
        // web-view button.
        super(bindingComponent, view, (ImageView) bindings[1], (Button) bindings[3], (Button) bindings[2]);
        ((ScrollView) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, since nothing here depends on a variable.
        return true;
    }

    /**
     * Executes pending binding.
     */
    @Override
    public final void executeBindings() {
        // With nothing to bind, a rebind only clears the pending bit that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Holds typed references to the seven id-bearing views under a root LinearLayout. mapBindings
 * walks the inflated tree and puts each view into the slot that sViewsWithIds assigns it, and the
 * constructor casts slots 1 to 7 into fields. The dirty-flag cycle runs as for any binding, but
 * executeBindings has nothing to write, so each rebind only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

/**
 * Binding of address_confirmation_new_code_fragment: the views the screen fills from its view
 * model's state and the two it listens to. The layout binds no variables.
 */
public final class AddressConfirmationNewCodeFragmentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the bindings array; index 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.selme_zo_new_code_street, 2);
        sViewsWithIds.put(R.id.selme_zo_new_code_flat_number, 3);
        sViewsWithIds.put(R.id.selme_zo_new_code_building_name, 4);
        sViewsWithIds.put(R.id.selme_zo_new_code_region, 5);
        sViewsWithIds.put(R.id.selme_zo_new_postal_code, 6);
        sViewsWithIds.put(R.id.action_button, 7);
    }

    public final ImageView iconView;
    public final TextView selmeZoNewCodeStreet;
    public final TextView selmeZoNewCodeFlatNumber;
    public final TextView selmeZoNewCodeBuildingName;
    public final TextView selmeZoNewCodeRegion;
    public final TextView selmeZoNewPostalCode;
    public final Button actionButton;
    public long dirtyFlags = -1L;

    public AddressConfirmationNewCodeFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddressConfirmationNewCodeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.selmeZoNewCodeStreet = (TextView) bindings[2];
        this.selmeZoNewCodeFlatNumber = (TextView) bindings[3];
        this.selmeZoNewCodeBuildingName = (TextView) bindings[4];
        this.selmeZoNewCodeRegion = (TextView) bindings[5];
        this.selmeZoNewPostalCode = (TextView) bindings[6];
        this.actionButton = (Button) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since no variables can mark anything else dirty.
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
    public final boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable id is known here.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and hasPendingBindings then reports false.
            dirtyFlags = 0L;
        }
    }
}

/*
 * Binds a fixed upsell row: the header, image, title and message views are handed to
 * AlertMessageBindingBase, and there are no variables or observables to refresh. The dirty flags
 * only record that a bind is pending, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class UpsellItemBinding extends AlertMessageBindingBase {

    /**
     * Gives mapBindings the slot for each view id: header 1, image 2, title 3, message 4; slot 0
     * holds the root LinearLayout.
     */
    public static final SparseIntArray ITEM_IDS;

    static {
        ITEM_IDS = new SparseIntArray();
        ITEM_IDS.put(R.id.headerTextView, 1);
        ITEM_IDS.put(R.id.itemImageView, 2);
        ITEM_IDS.put(R.id.titleTextView, 3);
        ITEM_IDS.put(R.id.messageTextView, 4);
    }

    public long mDirtyFlags = -1L;

    public UpsellItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ITEM_IDS));
    }

    private UpsellItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent receives the image, header, message and title in that order, taken from slots
        // 2, 1, 4 and 3.
        super(root, ((ImageView) bindings[2]),
                ((TextView) bindings[1]),
                ((TextView) bindings[4]),
                ((TextView) bindings[3]), bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any id as handled without storing anything, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

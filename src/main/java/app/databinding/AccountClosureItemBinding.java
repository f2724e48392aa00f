/*
 * Binds an account closure list item layout that has no variables. The constructor maps five views
 * by slot index and passes the title, title background and separator up to ConstraintBinding. Each
 * rebind only clears dirtyFlags, because nothing is bound to data. setVariable reports success for
 * every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class AccountClosureItemBinding extends ConstraintBinding {
    /**
     * Maps view ids that carry no binding tag to their slot in the array that mapBindings fills;
     * here that is slots 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Reset under the same lock that hasPendingBindings and invalidateAll use, so a concurrent
        // invalidate is not half-seen.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // Any nonzero value makes hasPendingBindings true; 1 is the only bit this binding
            // uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIds.put(R.id.account_closure_list_item_content_title_background, 1);
        viewIds.put(R.id.account_closure_list_item_content_title_layout, 2);
        viewIds.put(R.id.account_closure_list_item_content_title, 3);
        viewIds.put(R.id.account_closure_list_item_separator, 4);
    }

    public AccountClosureItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 5 is the bindings array size: slot 0 for the tagged root plus the four ids in
        // viewIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private AccountClosureItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 3 is the title, slot 1 the title background and slot 4 the separator, matching
        // viewIds.
        super(dataBindingComponent, view, (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[4]);
        LinearLayout titleLayout = (LinearLayout) bindings[2];
        // -1 sets every bit, so the binding counts as pending until invalidateAll replaces it with
        // 1 and the first executeBindings clears it.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}

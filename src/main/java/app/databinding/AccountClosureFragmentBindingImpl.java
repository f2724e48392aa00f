/*
 * Binds the account-closure layout. mapBindings fills a five-slot array: the root LinearLayout
 * goes in slot 0 and the four view ids in viewIdMap go in slots 1–4. The constructor then hands
 * the list and the two buttons to the RecyclerButtonsBinding base. There are no stored variables,
 * so executeBindings only clears dirtyFlags. invalidateAll sets dirtyFlags to 1 and requests a
 * rebind, and hasPendingBindings reports true until that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;

@SuppressWarnings("unchecked")
public final class AccountClosureFragmentBindingImpl extends RecyclerButtonsBinding {
    @NonNull
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.account_closure_fragment_scrollview, 1);
        viewIdMap.put(R.id.account_closure_fragment_adapter, 2);
        viewIdMap.put(R.id.account_closure_fragment_go_to_check_button, 3);
        viewIdMap.put(R.id.account_closure_fragment_go_to_dashboard_button, 4);
    }

    public AccountClosureFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AccountClosureFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4]
        );
        // Mapped by the layout but not bound here
        final NestedScrollView accountClosureFragmentScrollview = (NestedScrollView) bindings[1];
        // Marks every bit dirty until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

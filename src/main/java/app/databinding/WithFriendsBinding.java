/*
 * Binds a screen with two account sections, one for money pots and one for shared expenses, each
 * with a list, a manage text, a placeholder and a section container. It holds no variables, so it
 * only maps the views once and tracks a single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.AccountsPlaceholder;

public final class WithFriendsBinding extends AccountsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Nine ids map to slots 1 to 9; slot 0 is the root LinearLayout, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.with_friends_fragment_scrollview, 1);
        sViewsWithIds.put(R.id.with_friends_fragment_moneypot_placeholder, 2);
        sViewsWithIds.put(R.id.with_friends_fragment_moneypot_section, 3);
        sViewsWithIds.put(R.id.with_friends_fragment_moneypot_manage, 4);
        sViewsWithIds.put(R.id.with_friends_fragment_moneypot_list, 5);
        sViewsWithIds.put(R.id.with_friends_fragment_shared_expenses_placeholder, 6);
        sViewsWithIds.put(R.id.with_friends_fragment_shared_expenses_section, 7);
        sViewsWithIds.put(R.id.with_friends_fragment_shared_expenses_manage, 8);
        sViewsWithIds.put(R.id.with_friends_fragment_shared_expenses_list, 9);
    }

    public WithFriendsBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private WithFriendsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each section goes to the parent as list, manage text, placeholder and section: slots 5,
        // 4, 2 and 3 for money pots, then 9, 8, 6 and 7 for shared expenses.
        super(bindingComponent, view, (RecyclerView) bindings[5], (TextView) bindings[4], (AccountsPlaceholder) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[9], (TextView) bindings[8], (AccountsPlaceholder) bindings[6], (LinearLayout) bindings[7]);
        // view known only by id
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
            // Bit 0x1 marks that a rebind is pending; the field's initial -1 lasts only until the
            // constructor's invalidateAll.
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
        // Any id is accepted and ignored.
        return true;
    }

    /**
     * Executes pending binding.
     */
    @Override
    public final void executeBindings() {
        // No view depends on data, so a rebind only clears the bit that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

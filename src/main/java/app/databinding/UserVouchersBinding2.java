/*
 * Concrete binding for a CoordinatorLayout holding a tab layout and a ViewPager2, which it passes
 * to the UserVouchersBinding base. It accepts a UserVouchersViewModel under variable id 55 but
 * keeps nothing from it. Dirty tracking therefore only reflects invalidateAll, and executeBindings
 * merely clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.UserVouchersViewModel;

public final class UserVouchersBinding2 extends UserVouchersBinding  {

    /**
     * The tab layout takes slot 1 and the pager slot 2. With the root at 0, that gives the three
     * slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // state
    public long mDirtyFlags = -1L;

    public UserVouchersBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserVouchersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 55 is reported as set; every other id returns false.
            if (55 == variableId) {
                setViewModel((UserVouchersViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    // the layout does not bind the view model
    @Override
    public void setViewModel(UserVouchersViewModel UserVouchersList) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so the pass just resets whatever invalidateAll or the -1
        // start value left behind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

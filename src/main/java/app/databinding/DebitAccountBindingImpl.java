/*
 * Concrete binding that copies the account name string into its TextView. setAccountName marks bit
 * 0x1 and schedules a rebind, and invalidateAll marks 0x2. executeBindings swaps the flags to zero
 * under the lock, then writes the text when either bit is set. The root ConstraintLayout and the
 * name view sit at indices 0 and 1 of the bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

public final class DebitAccountBindingImpl extends DebitAccountBinding  {

    /**
     * Views found by id take slots 2 to 4. With the root at 0 and the name at 1, that gives the
     * five slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.debit_account_background, 2);
        sViewsWithIds.put(R.id.debit_account_title, 3);
        sViewsWithIds.put(R.id.debit_account_name, 4);
    }
    // state
    public long mDirtyFlags = -1L;

    public DebitAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DebitAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView at index 1 is handed to the base class, which exposes it as
        // debitAccountName.
        super(bindingComponent, root, (TextView) bindings[1]);
        this.debitAccountName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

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
            // Id 1 is the account name and matches the id notified in setAccountName. A value that
            // is not a String fails the cast.
            if (1 == variableId) {
                setAccountName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAccountName(java.lang.String AccountName) {
        this.mAccountName = AccountName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AccountName = mAccountName;

        // Mask 0x3 covers both the name bit and the invalidate-all bit. A null name is passed
        // straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.debitAccountName, AccountName);
        }
    }
}

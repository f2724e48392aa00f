/*
 * Binds an account list item's icon, name, description and balance views without writing any data
 * to them, keeping only a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.lordatix.R;

public final class MyAccountSharedListItemBinding extends ItemInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because no constructor here calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_account_shared_list_item_icon, 1);
        sViewsWithIds.put(R.id.my_account_shared_list_item_name, 2);
        sViewsWithIds.put(R.id.my_account_shared_list_item_description, 3);
        sViewsWithIds.put(R.id.my_account_shared_list_item_balance, 4);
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
        // Any id is accepted and its value is dropped.
        return true;
    }

    /**
     * Executes pending binding.
     */
    @Override
    public final void executeBindings() {
        // Nothing is written to the views; only the pending bit is cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Takes views the caller has already found and hands them, with the last argument, straight to
     * the parent, with no tag clearing or rebind request.
     */
    public MyAccountSharedListItemBinding(View view0, ImageView imageView1, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout5, Object UIAccountListItem) {
        super(view0, imageView1, textView2, textView3, textView4, constraintLayout5, UIAccountListItem);
    }
}

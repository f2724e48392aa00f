/*
 * Abstract binding with no views of its own, carrying a UserVoucherDetailsCopyItem and an
 * ItemCallback for it, both set by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.vouchers3.UserVoucherDetailsCopyItem;

public abstract class ItemBinding extends ViewDataBinding {
    public UserVoucherDetailsCopyItem item;
    public ItemCallback<UserVoucherDetailsCopyItem> callback;
    public abstract void setCallback(ItemCallback<UserVoucherDetailsCopyItem> itemCallback);
    public abstract void setItem(UserVoucherDetailsCopyItem userVoucherDetailsCopyItem);
    public ItemBinding(int i, View view, Object obj) {
        // The parameters arrive as the observed-field count, then the root view, then the binding
        // component, and are reordered for the ViewDataBinding constructor.
        super(obj, view, i);
    }
}

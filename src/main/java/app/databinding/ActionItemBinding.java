/*
 * Abstract binding base for a row showing a ButtonUserVoucher. It holds the item and the click
 * callback that subclasses assign in setItem and setItemCallback, and passes the constructor's
 * local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import vouchers.items.ButtonUserVoucher;

public abstract class ActionItemBinding extends ViewDataBinding {
    @Nullable
    public ItemCallback<ButtonUserVoucher> itemCallback;

    @Nullable
    public ButtonUserVoucher item;

    public ActionItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable ButtonUserVoucher item);
    public abstract void setItemCallback(@Nullable ItemCallback<ButtonUserVoucher> itemCallback);
}

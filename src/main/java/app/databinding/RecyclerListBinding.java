/*
 * Declares a binding for a RecyclerView whose rows are UserVoucherTypeProvider items. It holds a
 * VouchersViewModel and the row item binding, with both setters left abstract.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import vouchers.VouchersViewModel;
import vouchers.items.UserVoucherTypeProvider;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public VouchersViewModel viewModel;

    public ItemBinding<UserVoucherTypeProvider> itemsState;

    public final RecyclerView itemsList;

    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView itemsList) {
        // Reserves one local field slot for a subclass to observe.
        super(_bindingComponent, _root, 1);
        this.itemsList = itemsList;
    }

    public abstract void setItemsState(ItemBinding<UserVoucherTypeProvider> itemsState);

    public abstract void setViewModel(VouchersViewModel viewModel);

}

/*
 * Abstract binding base for a single RecyclerView, holding an item binding and a view model whose
 * setters subclasses implement; the 1 passed to super reserves one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belveren.BelveRenViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import vouchers.items.UserVoucherTypeProvider;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ItemBinding<UserVoucherTypeProvider> items;

  public BelveRenViewModel viewModel;

  public RecyclerViewBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }

  public abstract void setItems(ItemBinding<UserVoucherTypeProvider> items);

  public abstract void setViewModel(BelveRenViewModel viewModel);
}

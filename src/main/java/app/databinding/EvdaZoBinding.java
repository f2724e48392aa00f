/*
 * Abstract binding base whose subclass fills a RecyclerView from an ItemBinding, which picks the
 * layout for each EvdaZoModel item; the view model is a second variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.evdazo.EvdaZoModel;
import fr.lordatix.cleanarch.features.offers.vouchers.evdazo.EvdaZoViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
/**
 * Base holding one prices list, bound to an item list and a EvdaZoViewModel.
 */
public abstract class EvdaZoBinding extends ViewDataBinding {

  public final RecyclerView pricesList;

  /**
   * Maps each EvdaZoModel in the list to its item layout and binding variable, in the way
   * bindingcollectionadapter's ItemBinding does.
   */
  public ItemBinding<EvdaZoModel> items;

  public EvdaZoViewModel viewModel;

  public EvdaZoBinding(Object _bindingComponent, View _root,
      RecyclerView pricesList) {
    // Reserves one local field slot for a single observed value.
    super(_bindingComponent, _root, 1);
    this.pricesList = pricesList;
  }

  public abstract void setItems(ItemBinding<EvdaZoModel> Items);

  public abstract void setViewModel(EvdaZoViewModel ViewModel);
}

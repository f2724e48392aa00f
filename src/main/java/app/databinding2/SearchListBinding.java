/*
 * An abstract binding base for a searchable list: an edit field for the search text, a ListView
 * and a container layout, with an ExternalBanksListViewModel variable that subclasses set through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import tellalix.ExternalBanksListViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
  
  // views
  public final LinearLayout container;
  
  public final ListView listView;
  
  public final EditText searchField;
  
  // variables
  public ExternalBanksListViewModel mViewModel;
  
  public SearchListBinding(Object bindingComponent, View root, ListView listView, LinearLayout container, EditText searchField) {
    // Reserves three observed-field slots for the subclass; the list view comes before the
    // container in the constructor even though the fields are declared in the other order.
    super(bindingComponent, root, 3);
    this.listView = listView;
    this.container = container;
    this.searchField = searchField;
  }
  
  public abstract void setViewModel(ExternalBanksListViewModel viewModel);
}

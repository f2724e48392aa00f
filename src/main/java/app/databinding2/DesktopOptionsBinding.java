/*
 * An abstract binding base for an options list: a recycler view inside a nested scroll view, with
 * an item binding for DesktopOptionsItem rows and a DesktopOptionsViewModel variable.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bottomnav.DesktopOptionsItem;
import fr.lordatix.feature.desktop.bottomnav.DesktopOptionsViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class DesktopOptionsBinding extends ViewDataBinding {
  
  // views
  public final RecyclerView optionsList;
  
  public final NestedScrollView scrollView;
  
  // variables
  public ItemBinding<DesktopOptionsItem> mOptionsLiveData;
  
  public DesktopOptionsViewModel mViewModel;
  
  /**
   * Unlike its sibling bases, this constructor takes the binding component last, and it stores the
   * recycler view argument as optionsList.
   */
  public DesktopOptionsBinding(View root, NestedScrollView scrollView, RecyclerView recyclerView, Object bindingComponent) {
    super(bindingComponent, root, 1);
    this.optionsList = recyclerView;
    this.scrollView = scrollView;
  }
  
  public abstract void setOptions(ItemBinding<DesktopOptionsItem> options);
  public abstract void setViewModel(DesktopOptionsViewModel viewModel);
}

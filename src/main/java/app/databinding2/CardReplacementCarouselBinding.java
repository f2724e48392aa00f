/*
 * An abstract binding base for a tabbed, scrollable card replacement carousel. It keeps four text
 * views, a tab layout, a recycler view and a nested scroll view in final fields. It also declares
 * an item binding for CardReplacementCarouselModel rows and a view model variable. Concrete
 * subclasses supply both setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import pj.CardReplacementCarouselModel;
import fr.lordatix.feature.card.replacement.CardReplacementCarouselViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class CardReplacementCarouselBinding extends ViewDataBinding {
  
  // views
  public final TextView firstTextView;
  
  public final TextView fourthTextView;
  
  public final RecyclerView recyclerView;
  
  public final TextView secondTextView;
  
  public final NestedScrollView scrollView;
  
  public final TabLayout tabLayout;
  
  public final TextView thirdTextView;
  
  // variables
  public ItemBinding<CardReplacementCarouselModel> mItems;
  
  public CardReplacementCarouselViewModel mViewModel;
  
  public CardReplacementCarouselBinding(Object bindingComponent, View root, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TabLayout tabLayout, RecyclerView recyclerView, NestedScrollView scrollView) {
    // Reserves one observed-field slot for the subclass. The constructor's parameter order differs
    // from the order in which the fields are declared, so callers must pass the views in the order
    // listed in the signature.
    super(bindingComponent, root, 1);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }
  
  public abstract void setItems(ItemBinding<CardReplacementCarouselModel> items);
  public abstract void setViewModel(CardReplacementCarouselViewModel viewModel);
}

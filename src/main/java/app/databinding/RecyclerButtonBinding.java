/*
 * Declares a binding base for a titled list with an action button, empty-state text and footer
 * text. Subclasses store three variables through the abstract setters: an ItemBinding of
 * MonthProgress for the rows, a GainsTopItem as view model, and a Runnable held as retryAction.
 * The 0 passed to the superclass reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import gains.GainsTopItem;
import gains.MonthProgress;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;
  
  public final TextView emptyText;
  
  public final TextView footerText;
  
  public ItemBinding<MonthProgress> items;
  
  public final RecyclerView list;
  
  public Runnable retryAction;
  
  public final TextView titleText;
  
  public GainsTopItem viewModel;
  
  public RecyclerButtonBinding(Object bindingComponent, View root, TextView titleText, RecyclerView list, AppCompatButton actionButton, TextView emptyText, TextView footerText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.list = list;
    this.actionButton = actionButton;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }
  
  public abstract void setItems(ItemBinding<MonthProgress> paramObservableItems);
  
  public abstract void setViewModel(GainsTopItem paramGainsTopItem);
  
  public abstract void setRetryAction(Runnable paramRunnable);
}

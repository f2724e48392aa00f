/*
 * Abstract binding base for a direct debit row with five text views. It holds the DirectDebitItem
 * shown and an ItemCallback typed on that item, and a subclass implements both setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.directdebit3.DirectDebitItem;
import app.loading.ItemCallback;

public abstract class ObservableListBinding extends ViewDataBinding {

  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView statusText;
  public final TextView amountText;
  public final TextView dateText;

  public DirectDebitItem viewModel;

  public ItemCallback<DirectDebitItem> callback;

  public ObservableListBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView statusText, TextView amountText,
      TextView dateText) {
    // No observable slots are reserved, so changes inside the item are not tracked.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  public abstract void setViewModel(DirectDebitItem viewModel);

  public abstract void setCallback(ItemCallback<DirectDebitItem> callback);

}

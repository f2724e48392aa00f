/*
 * Abstract binding base for a list header row with a divider, a title and an action button. It
 * holds a MainListHeader item that a subclass binds through setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel;

public abstract class ExternalAccountItemBinding extends ViewDataBinding {

  public final View divider;
  public final TextView titleText;
  public final Button actionButton;

  public TelreDorManagementViewModel.ListRow.MainListHeader item;

  public ExternalAccountItemBinding(Object _bindingComponent, View _root,
      View divider, TextView titleText, Button actionButton) {
    // Reserves one local observable slot for the subclass to use.
    super(_bindingComponent, _root, 1);
    this.divider = divider;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  public abstract void setItem(TelreDorManagementViewModel.ListRow.MainListHeader item);

}

/*
 * Abstract binding base that pairs an icon and a title text with a NavigationState applied in
 * setViewModel. It reserves no observable slots, so nothing inside that state is tracked for
 * changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import loans.gateway.NavigationState;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView titleText;

  public NavigationState viewModel;

  public ImageTextBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
  }

  public abstract void setViewModel(NavigationState viewModel);

}

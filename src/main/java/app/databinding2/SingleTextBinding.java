/*
 * Abstract binding base with one title text and a MyDevicesItem set through setViewModel. No
 * observable slots are reserved, so changes to the item are not tracked.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dashboard.items.MyDevicesItem;

public abstract class SingleTextBinding extends ViewDataBinding {

  public final TextView titleText;

  public MyDevicesItem viewModel;

  public SingleTextBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  public abstract void setViewModel(MyDevicesItem viewModel);

}

/*
 * Abstract binding for a layout with one action button and one variable, a PairingSuccessViewModel
 * held in mItem and set through setItem. No observable field is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.pairing2.PairingSuccessViewModel;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public PairingSuccessViewModel mItem;
  public final Button actionButton;
  public SingleButtonBinding(Object _bindingComponent, View _root, Button actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
  public abstract void setItem(PairingSuccessViewModel Item);
}

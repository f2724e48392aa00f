/*
 * Abstract binding base holding one action button and a payment presenter variable whose setter
 * subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.selmezo.VellenorPresenter;

public abstract class ButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public VellenorPresenter payment;

  public ButtonBinding(final Object _bindingComponent, final View _root,
      final Button actionButton) {
    // Zero local fields: nothing in this base is observed.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
  public abstract void setPayment(final VellenorPresenter payment);
}

/*
 * Abstract binding exposing an icon and two buttons, with no variables and no observed fields. The
 * two Button parameters share a type, so swapped arguments compile unnoticed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final Button primaryButton;
  public final Button secondaryButton;
  public ActionButtonsBinding(Object _bindingComponent, View _root,
      ImageView iconView, Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}

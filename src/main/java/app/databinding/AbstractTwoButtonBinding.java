/*
 * Base binding that only exposes the positive and negative Buttons of a two-button layout, with no
 * variables and no observed fields. The constructor takes the positive button first.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {

  public final Button negativeButton;

  public final Button positiveButton;

  public AbstractTwoButtonBinding(Object _bindingComponentUncasted, View _root, Button _positiveButton, Button _negativeButton) {
    super(_bindingComponentUncasted, _root, 0);
    this.positiveButton = _positiveButton;
    this.negativeButton = _negativeButton;
  }
}

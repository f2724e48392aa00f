/*
 * Base binding for a layout with one title TextView and a String text variable; subclasses store
 * the string in mText and push it into titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBeneficiaryBinding extends ViewDataBinding {

  public String mText;

  public final TextView titleView;

  public AbstractBeneficiaryBinding(Object _bindingComponentUncasted, View _root, TextView _titleView) {
    super(_bindingComponentUncasted, _root, 0);
    this.titleView = _titleView;
  }

  public abstract void setText(String text);
}

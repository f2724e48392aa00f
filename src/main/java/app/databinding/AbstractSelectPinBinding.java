/*
 * Base binding for a layout with a title and a description TextView, bound to a SelectPinViewModel
 * held in mViewModel. The constructor declares one observed local field slot to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.selectpin.SelectPinViewModel;

public abstract class AbstractSelectPinBinding extends ViewDataBinding {

  public final TextView descriptionView;

  public SelectPinViewModel mViewModel;

  public final TextView titleView;

  public AbstractSelectPinBinding(Object _bindingComponentUncasted, View _root, TextView _descriptionView, TextView _titleView) {
    super(_bindingComponentUncasted, _root, 1);
    this.descriptionView = _descriptionView;
    this.titleView = _titleView;
  }

  public abstract void setViewModel(SelectPinViewModel viewModel);
}

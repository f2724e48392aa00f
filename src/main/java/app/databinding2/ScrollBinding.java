/*
 * Abstract binding base that wraps one ScrollView and holds a TelreDorOverviewViewModel set
 * through setViewModel. It reserves three observable slots so a subclass can track fields of that
 * model.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import tellalix.TelreDorOverviewViewModel;

public abstract class ScrollBinding extends ViewDataBinding {

  public final ScrollView scrollView;

  public TelreDorOverviewViewModel viewModel;

  public ScrollBinding(Object _bindingComponent, View _root,
      ScrollView scrollView) {
    super(_bindingComponent, _root, 3);
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(TelreDorOverviewViewModel viewModel);

}

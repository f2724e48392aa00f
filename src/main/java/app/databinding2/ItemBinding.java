/*
 * Abstract binding base that holds a ThreeDSecureNoEligibleViewModel set through setViewModel. The
 * caller chooses the observable count, which is passed first here and last to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.threedsecure.ui.ThreeDSecureNoEligibleViewModel;

public abstract class ItemBinding extends ViewDataBinding {

  public ThreeDSecureNoEligibleViewModel viewModel;

  public abstract void setViewModel(ThreeDSecureNoEligibleViewModel viewModel);

  public ItemBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}

/*
 * Abstract binding base that stores an AliasInfoViewModel for a subclass, which sets it through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.alias.info.AliasInfoViewModel;

public abstract class AliasInfoBinding extends ViewDataBinding {

  public AliasInfoViewModel viewModel;

  /**
   * The caller chooses how many local field slots to reserve for observed values.
   */
  public AliasInfoBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AliasInfoViewModel ViewModel);
}

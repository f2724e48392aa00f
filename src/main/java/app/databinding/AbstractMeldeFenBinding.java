/*
 * Base binding for a layout with a NestedScrollView and two variables: an ItemBinding for
 * TokenManagementItemModel entries and a MeldeFenViewModel, stored in mTokens and mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import meldefen.TokenManagementItemModel;

public abstract class AbstractMeldeFenBinding extends ViewDataBinding {

  public ItemBinding<TokenManagementItemModel> mTokens;

  public final NestedScrollView scrollView;

  public MeldeFenViewModel mViewModel;

  public AbstractMeldeFenBinding(Object _bindingComponentUncasted, View _root, NestedScrollView _scrollView) {
    // The 1 is the observed local field count given to ViewDataBinding, so subclasses have one
    // field slot they can register.
    super(_bindingComponentUncasted, _root, 1);
    this.scrollView = _scrollView;
  }

  public abstract void setTokens(ItemBinding<TokenManagementItemModel> tokens);

  public abstract void setViewModel(MeldeFenViewModel viewModel);
}

/*
 * Abstract binding holder carrying an AuthenticatedDesktopViewModel that subclasses apply through
 * setViewModel; it exposes no views of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;

public abstract class DesktopBindingBase extends ViewDataBinding {
   public AuthenticatedDesktopViewModel viewModel;

   public abstract void setViewModel(AuthenticatedDesktopViewModel viewModel);

   /**
    * The slot count comes first here but goes third to ViewDataBinding.
    */
   public DesktopBindingBase(int localFieldCount, View view, Object component) {
      super(component, view, localFieldCount);
   }
}

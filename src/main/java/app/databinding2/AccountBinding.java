/*
 * Abstract data-binding base that holds a StetAccount view model; subclasses implement
 * setViewModel, and the constructor reorders its arguments into ViewDataBinding's order.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.fenvedex.StetAccount;

public abstract class AccountBinding extends ViewDataBinding {
   public StetAccount viewModel;

   public AccountBinding(int localFieldCount, View root, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setViewModel(StetAccount viewModel);
}

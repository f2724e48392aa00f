/*
 * Abstract data-binding base that holds an AmountState view model, set through the
 * subclass-implemented setViewModel; the caller supplies the observable field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import amount.AmountState;

public abstract class BankAccountBinding extends ViewDataBinding {
   public AmountState viewModel;

   public BankAccountBinding(int localFieldCount, View root, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setViewModel(AmountState viewModel);
}

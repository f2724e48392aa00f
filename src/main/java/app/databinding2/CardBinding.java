/*
 * Abstract data-binding base holding a StandingOrderListViewModel; subclasses implement
 * setViewModel, and the constructor forwards the local field count to ViewDataBinding after
 * reordering its arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.standingorder.StandingOrderListViewModel;

public abstract class CardBinding extends ViewDataBinding {
   public StandingOrderListViewModel viewModel;

   public CardBinding(int localFieldCount, View root, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setViewModel(StandingOrderListViewModel viewModel);
}

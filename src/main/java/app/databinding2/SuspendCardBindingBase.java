/*
 * Abstract binding holder with no views of its own, carrying a CardSuspendItem and a
 * CardSuspendViewModel that subclasses apply through their setters; the caller supplies the
 * observable slot count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.card.viewmodel.CardSuspendItem;
import fr.lordatix.feature.card.viewmodel.CardSuspendViewModel;

public abstract class SuspendCardBindingBase extends ViewDataBinding {
   public CardSuspendItem suspendItem;
   public CardSuspendViewModel viewModel;

   public abstract void setSuspendItem(CardSuspendItem suspendItem);

   public abstract void setViewModel(CardSuspendViewModel viewModel);

   public SuspendCardBindingBase(int localFieldCount, View view, Object component) {
      super(component, view, localFieldCount);
   }
}

/*
 * Abstract binding holder with no views of its own, carrying a CardActivationStateHolder item that
 * subclasses apply through setItem; the caller supplies the slot count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cardactivation.CardActivationStateHolder;

public abstract class ItemBindingBase extends ViewDataBinding {
   public CardActivationStateHolder item;

   public abstract void setItem(CardActivationStateHolder item);

   public ItemBindingBase(int localFieldCount, View view, Object component) {
      super(component, view, localFieldCount);
   }
}

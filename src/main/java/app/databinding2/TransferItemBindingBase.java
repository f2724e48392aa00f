/*
 * Abstract binding holder with no views of its own, carrying a DirectDebitListViewModel item that
 * subclasses apply through setItem; the caller supplies the slot count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.directdebit3.DirectDebitListViewModel;

public abstract class TransferItemBindingBase extends ViewDataBinding {
   public DirectDebitListViewModel item;

   public abstract void setItem(DirectDebitListViewModel item);

   public TransferItemBindingBase(int localFieldCount, View view, Object component) {
      super(component, view, localFieldCount);
   }
}

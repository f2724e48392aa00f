/*
 * Abstract binding holder with no views of its own, carrying a KycKeyValueModel item that
 * subclasses apply through setItem; the caller supplies the observable slot count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kyc.KycKeyValueModel;

public abstract class DesktopItemBindingBase extends ViewDataBinding {
   public KycKeyValueModel item;

   public abstract void setItem(KycKeyValueModel item);

   public DesktopItemBindingBase(int localFieldCount, View view, Object component) {
      super(component, view, localFieldCount);
   }
}

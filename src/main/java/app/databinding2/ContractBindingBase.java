/*
 * Abstract binding holder for a layout with one action button, carrying an ExternalErrorViewModel
 * item that subclasses apply through setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import tellalix.ExternalErrorViewModel;

public abstract class ContractBindingBase extends ViewDataBinding {
   public final Button actionButton;
   public ExternalErrorViewModel item;

   public ContractBindingBase(Object component, View view, Button actionButton) {
      // Reserves six observable local-field slots.
      super(component, view, 6);
      this.actionButton = actionButton;
   }

   public abstract void setItem(ExternalErrorViewModel item);
}

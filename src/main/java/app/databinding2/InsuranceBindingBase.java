/*
 * Abstract binding holder for a layout with an action button and an icon, carrying a
 * BankNameInputViewModel item that subclasses apply through setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import tellalix.BankNameInputViewModel;

public abstract class InsuranceBindingBase extends ViewDataBinding {
   public final Button actionButton;
   public final ImageView iconView;
   public BankNameInputViewModel item;

   public InsuranceBindingBase(View view, Button actionButton, ImageView iconView, Object component) {
      // Zero slots: no observable fields can be registered.
      super(component, view, 0);
      this.iconView = iconView;
      this.actionButton = actionButton;
   }

   public abstract void setItem(BankNameInputViewModel item);
}

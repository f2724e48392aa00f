/*
 * Abstract data-binding holder for a card layout with two buttons, an icon and three text views,
 * all fixed at construction, plus a MonthSelectorViewModel item that concrete subclasses apply
 * through setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.MonthSelectorViewModel;

public abstract class CardActionsBindingBase extends ViewDataBinding {
   public final Button firstButton;
   public final ImageView iconView;
   public MonthSelectorViewModel item;
   public final Button secondButton;
   public final TextView subtitleView;
   public final TextView titleView;
   public final TextView totalValue;

   public CardActionsBindingBase(Object component, View view, Button firstButton, Button secondButton, TextView titleView,
         ImageView iconView, TextView subtitleView, TextView totalValue) {
      // Reserves four observable local-field slots in ViewDataBinding; the view arguments arrive
      // in a different order than the fields are declared.
      super(component, view, 4);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
      this.totalValue = totalValue;
   }

   public abstract void setItem(MonthSelectorViewModel item);
}

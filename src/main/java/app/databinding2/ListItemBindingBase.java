/*
 * Abstract binding holder for a scrollable layout with an action button, icon and title, carrying
 * a LoansSummaryViewModel; subclasses apply it through setViewModel even though the field is named
 * item.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import loans.LoansSummaryViewModel;

public abstract class ListItemBindingBase extends ViewDataBinding {
   public final Button actionButton;
   public final ImageView iconView;
   public LoansSummaryViewModel item;
   public final NestedScrollView scrollView;
   public final TextView titleView;

   public ListItemBindingBase(View view, Button actionButton, ImageView iconView, TextView titleView,
         NestedScrollView scrollView, Object component) {
      // Reserves five observable local-field slots; the view arguments come in a different order
      // than the fields.
      super(component, view, 5);
      this.iconView = iconView;
      this.actionButton = actionButton;
      this.titleView = titleView;
      this.scrollView = scrollView;
   }

   public abstract void setViewModel(LoansSummaryViewModel item);
}

/*
 * Abstract data-binding base for a header with a title, a subtitle and a root layout; it holds a
 * LoanOfferViewModel and an ItemCallback typed on it, each set through a subclass setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.loans.ui.LoanOfferViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
   public final TextView titleView;
   public final TextView subtitleView;
   public final ConstraintLayout rootLayout;
   public LoanOfferViewModel viewModel;
   public ItemCallback<LoanOfferViewModel> observableViewModel;

   public ProfileHeaderBinding(View root, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout, Object bindingComponent) {
      // Arguments arrive with root first and binding component last, and are reordered into
      // ViewDataBinding's order with one local field slot.
      super(bindingComponent, root, 1);
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setViewModel(LoanOfferViewModel viewModel);

   public abstract void setObservableViewModel(ItemCallback<LoanOfferViewModel> observableViewModel);
}

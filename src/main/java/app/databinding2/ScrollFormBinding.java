/*
 * Abstract binding for a refund amount form inside a NestedScrollView: a title, an amount input,
 * three labels and an action button, tied to a RefundAmountViewModel through setFormModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.loans.refund.RefundAmountViewModel;

public abstract class ScrollFormBinding extends ViewDataBinding {
   public final Button actionButton;
   public final TextView firstLabel;
   public final TextView secondLabel;
   public final TextView thirdLabel;
   public final EditText inputText;
   public final NestedScrollView scrollView;
   public final TextView titleText;
   public RefundAmountViewModel formModel;

   public ScrollFormBinding(Object bindingComponent, View view, EditText inputText, TextView titleText, Button actionButton, TextView firstLabel, TextView secondLabel, TextView thirdLabel, NestedScrollView scrollView) {
      // Ten local observable slots are reserved, enough for the subclass to watch ten observable
      // fields of the form model.
      super(bindingComponent, view, 10);
      this.inputText = inputText;
      this.titleText = titleText;
      this.actionButton = actionButton;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.scrollView = scrollView;
   }

   public abstract void setFormModel(RefundAmountViewModel formModel);
}

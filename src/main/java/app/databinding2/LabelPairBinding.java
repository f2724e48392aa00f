/*
 * Abstract binding for the rejected_operation_header_item layout: fees taken amount and date, a
 * fees-to-take text, a creditor label and the layout grouping them, with no bindable variables.
 * Its static inflate method is how one is created from a LayoutInflater.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public abstract class LabelPairBinding extends ViewDataBinding {
   /**
    * Fixed at 0 by the static initializer below.
    */
   public static final int NO_COLOR_INDEX;
   public final ConstraintLayout rejectedOperationHeaderItemFeesTakenLayout;
   public final TextView feesTakenAmount;
   public final TextView feesTakenDate;
   public final TextView creditorLabel;
   public final TextView rejectedOperationHeaderItemFeesToTake;

   static {
      NO_COLOR_INDEX = 0;
   }

   public LabelPairBinding(Object bindingComponent, View view, TextView feesTakenAmount, TextView feesTakenDate, ConstraintLayout rejectedOperationHeaderItemFeesTakenLayout, TextView rejectedOperationHeaderItemFeesToTake, TextView creditorLabel) {
      // No local observable slots are reserved.
      super(bindingComponent, view, 0);
      this.feesTakenAmount = feesTakenAmount;
      this.feesTakenDate = feesTakenDate;
      this.rejectedOperationHeaderItemFeesTakenLayout = rejectedOperationHeaderItemFeesTakenLayout;
      this.rejectedOperationHeaderItemFeesToTake = rejectedOperationHeaderItemFeesToTake;
      this.creditorLabel = creditorLabel;
   }

   /**
    * Delegates to DataBindingUtil.inflate with the rejected_operation_header_item layout. When
    * attachToParent is true the inflated root is added to parent; otherwise parent only supplies
    * layout parameters.
    */
   public static LabelPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.rejected_operation_header_item, parent, attachToParent);
   }
}

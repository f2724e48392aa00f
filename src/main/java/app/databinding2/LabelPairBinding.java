package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
   /**
    * Assigned in the static block, so it is not a compile-time constant and is read at run time.
    */
   public static final int NO_COLOR_INDEX;
   public final ConstraintLayout container;
   public final TextView labelText;
   public final TextView valueText;
   public final TextView subtitleText;
   public final TextView titleText;

   static {
      NO_COLOR_INDEX = 0;
   }

   public LabelPairBinding(Object bindingComponent, View view, TextView labelText, TextView valueText, ConstraintLayout container, TextView titleText, TextView subtitleText) {
      super(bindingComponent, view, 0);
      this.labelText = labelText;
      this.valueText = valueText;
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}

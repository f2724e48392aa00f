/*
 * Abstract binding holding an image, three text views and a ConstraintLayout, with no bindable
 * variables or setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageConstraintBinding extends ViewDataBinding {
   /**
    * Fixed at 0 by the static initializer below.
    */
   public static final int NO_COLOR_INDEX;
   public final TextView footerText;
   public final TextView subtitleText;
   public final ConstraintLayout constraintLayout;
   public final ImageView imageView;
   public final TextView titleText;

   static {
      NO_COLOR_INDEX = 0;
   }

   /**
    * The root view comes first and the binding component last, the reverse of the ViewDataBinding
    * constructor it forwards to.
    */
   public ImageConstraintBinding(View view, ImageView imageView, TextView titleText, TextView subtitleText, TextView footerText, ConstraintLayout constraintLayout, Object bindingComponent) {
      // Zero local field slots, so this binding observes no fields.
      super(bindingComponent, view, 0);
      this.titleText = titleText;
      this.imageView = imageView;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
      this.constraintLayout = constraintLayout;
   }
}

package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the image, button and text view passed in; it declares no bindable variables or setters.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {
   public final ImageView imageView;
   public final Button button;
   public final TextView textView;

   public ImageButtonBinding(Object bindingComponent, View view, ImageView imageView, Button button, TextView textView) {
      super(bindingComponent, view, 0);
      this.imageView = imageView;
      this.button = button;
      this.textView = textView;
   }
}

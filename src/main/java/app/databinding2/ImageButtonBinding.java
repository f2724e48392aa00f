package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the close image, the skip button and the message text passed in; it declares no bindable variables or setters.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {
   public final ImageView secondaryButton;
   public final Button primaryButton;
   public final TextView messageText;

   public ImageButtonBinding(Object bindingComponent, View view, ImageView secondaryButton, Button primaryButton, TextView messageText) {
      super(bindingComponent, view, 0);
      this.secondaryButton = secondaryButton;
      this.primaryButton = primaryButton;
      this.messageText = messageText;
   }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding only the status bar image that steps show as their back button.
 * PairingSelectPinBinding includes it at slot 3.
 */
public abstract class PairingStatusBarBinding extends ViewDataBinding {
  public final ImageView backButton;
  
  public PairingStatusBarBinding(Object bindingComponent, View root, ImageView backButton) {
    super(bindingComponent, root, 0);
    this.backButton = backButton;
  }
}

/*
 * Declares a binding base for a charity transfer confirmation screen. It exposes the title text,
 * the confirm button and a view model that subclasses store through setViewModel. The 1 passed to
 * the superclass reserves one observable slot for subclasses to register.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferConfirmationViewModel;

public abstract class CharityTransferConfirmationBinding extends ViewDataBinding {
  public final Button confirmButton;
  
  public final TextView titleText;
  
  public CharityTransferConfirmationViewModel viewModel;
  
  public CharityTransferConfirmationBinding(Object bindingComponent, View root, TextView titleText, Button confirmButton) {
    super(bindingComponent, root, 1);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
  }
  
  public abstract void setViewModel(CharityTransferConfirmationViewModel paramCharityTransferConfirmationViewModel);
}

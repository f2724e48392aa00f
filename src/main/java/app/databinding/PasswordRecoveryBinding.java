/*
 * Holds the password-recovery input views (title, text field and its TextInputLayout wrapper) and
 * the IbPasswordRecoveryViewModel variable whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoveryViewModel;

public abstract class PasswordRecoveryBinding extends ViewDataBinding {
  public final TextView titleText;
  public final EditText inputField;
  public final TextInputLayout inputLayout;
  public IbPasswordRecoveryViewModel passwordRecoveryItem;

  public PasswordRecoveryBinding(final Object bindingComponent, final View root, final TextView titleText, final EditText inputField, final TextInputLayout inputLayout) {
    // The 1 reserves one observed local-field slot for change tracking.
    super(bindingComponent, root, 1);
    this.titleText = titleText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(IbPasswordRecoveryViewModel item);
}

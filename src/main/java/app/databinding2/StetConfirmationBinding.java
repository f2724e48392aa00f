/*
 * Abstract binding for a transfer confirmation view with a message text and a confirm button,
 * holding the FenveDexConfirmationViewModel that subclasses receive through setViewModel; one
 * observable local field is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.stet.transferconfirmation.FenveDexConfirmationViewModel;

public abstract class StetConfirmationBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final TextView messageText;

    public FenveDexConfirmationViewModel mViewModel;

    public abstract void setViewModel(FenveDexConfirmationViewModel fenveDexConfirmationViewModel);

    public StetConfirmationBinding(Object bindingComponent, View root, TextView messageText, Button confirmButton) {
        super(bindingComponent, root, 1);
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }
}

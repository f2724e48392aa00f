/*
 * Abstract binding for an error screen with two buttons, a title and a message, whose subclass
 * binds a StetErrorViewModel through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.stet.error.StetErrorViewModel;

public abstract class StetErrorBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;
    public final TextView messageText;
    public StetErrorViewModel viewModel;
    public StetErrorBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, TextView titleText, TextView messageText) {
        // Reserves one local field slot for the single observable that the subclass registers.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(StetErrorViewModel model);
}

/*
 * An abstract binding that holds the confirmation screen's message text, its confirm button and a
 * cancel-standing-order view model; each subclass decides how setViewModel applies the model to
 * those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.stet.cancelsoconfirmation.StetCancelStandingOrderConfirmationViewModel;

public abstract class CancelStandingOrderConfirmationBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView messageView;
    public StetCancelStandingOrderConfirmationViewModel viewModel;

    public CancelStandingOrderConfirmationBinding(Object bindingComponent, View root, TextView messageView, Button confirmButton) {
        // The 1 is the local field count passed to ViewDataBinding, so subclasses have a single
        // slot for observing one observable.
        super(bindingComponent, root, 1);
        this.messageView = messageView;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(StetCancelStandingOrderConfirmationViewModel stetCancelStandingOrderConfirmationViewModel);
}

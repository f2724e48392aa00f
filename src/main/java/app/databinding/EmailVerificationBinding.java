/*
 * Base binding for an email verification prompt, with a message TextView, negative and positive
 * buttons, and an EmailVerificationViewModel slot that subclasses fill through setViewModel. It
 * reserves one observable local field for a subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationViewModel;

public abstract class EmailVerificationBinding extends ViewDataBinding {

    public final TextView message;
    public final Button negativeButton;
    public final Button positiveButton;

    public EmailVerificationViewModel mViewModel;

    public EmailVerificationBinding(Object _bindingComponent, View _root
        , TextView Message
        , Button NegativeButton
        , Button PositiveButton
    ) {
        super(_bindingComponent, _root, 1);
        this.message = Message;
        this.negativeButton = NegativeButton;
        this.positiveButton = PositiveButton;
    }

    public abstract void setViewModel(EmailVerificationViewModel ViewModel);

}

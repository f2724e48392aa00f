/*
 * Base binding for the pairing code-entry screen, exposing the OTP input, continue button, texts
 * and the included status bar binding. A subclass stores the EnterCodeViewModel through
 * setViewModel, and the field count of 2 reserves two observable slots for it to register.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeViewModel;
import fr.lordatix.cleanarch.widgets.CustomOTPEditText;

public abstract class EnterCodeBaseBinding extends ViewDataBinding {

    public EnterCodeViewModel mViewModel;
    public final CustomOTPEditText codeInput;
    public final Button continueButton;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * The included layout's own binding, held as a child binding rather than as a plain view.
     */
    public final PairingStatusBarBinding statusBar;
    
    public abstract void setViewModel(EnterCodeViewModel viewModel);
    
    public EnterCodeBaseBinding(Object _bindingComponent, View root,
        CustomOTPEditText codeInput, Button continueButton, TextView titleView, TextView messageView,
        PairingStatusBarBinding statusBar) {
        super(_bindingComponent, root, 2);
        this.codeInput = codeInput;
        this.continueButton = continueButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.statusBar = statusBar;
    }
}

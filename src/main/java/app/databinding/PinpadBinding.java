/*
 * Abstract binding base for a PIN pad layout driven by a PinpadViewModel: a keypad
 * ConstraintLayout with twelve AppCompatTextView keys, a backspace ImageButton and a confirm
 * Button. The constructor only stores the views it is given, and a subclass implements
 * setViewModel and binds each view to the model. Nothing here assigns a character or an action to
 * any key.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pinpad.PinpadViewModel;

public abstract class PinpadBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setViewModel so its bindings can read it; null until that setter
     * runs.
     */
    public PinpadViewModel viewModel;

    public final ImageButton backspaceButton;

    public final Button confirmButton;

    public final ConstraintLayout keypadLayout;

    /**
     * keyView1 to keyView12 are stored in the order the constructor receives them; the text each
     * one shows is not set here.
     */
    public final AppCompatTextView keyView1;

    public final AppCompatTextView keyView2;

    public final AppCompatTextView keyView3;

    public final AppCompatTextView keyView4;

    public final AppCompatTextView keyView5;

    public final AppCompatTextView keyView6;

    public final AppCompatTextView keyView7;

    public final AppCompatTextView keyView8;

    public final AppCompatTextView keyView9;

    public final AppCompatTextView keyView10;

    public final AppCompatTextView keyView11;

    public final AppCompatTextView keyView12;

    public PinpadBinding(Object bindingComponent, View root, ImageButton backspaceButton,
                         Button confirmButton, ConstraintLayout keypadLayout,
                         AppCompatTextView keyView1, AppCompatTextView keyView2,
                         AppCompatTextView keyView3, AppCompatTextView keyView4, AppCompatTextView keyView5,
                         AppCompatTextView keyView6, AppCompatTextView keyView7, AppCompatTextView keyView8,
                         AppCompatTextView keyView9, AppCompatTextView keyView10, AppCompatTextView keyView11,
                         AppCompatTextView keyView12) {

        // Reserves one observed-field slot for the subclass.
        super(bindingComponent, root, 1);

        this.backspaceButton = backspaceButton;
        this.confirmButton = confirmButton;
        this.keypadLayout = keypadLayout;
        this.keyView1 = keyView1;
        this.keyView2 = keyView2;
        this.keyView3 = keyView3;
        this.keyView4 = keyView4;
        this.keyView5 = keyView5;
        this.keyView6 = keyView6;
        this.keyView7 = keyView7;
        this.keyView8 = keyView8;
        this.keyView9 = keyView9;
        this.keyView10 = keyView10;
        this.keyView11 = keyView11;
        this.keyView12 = keyView12;
    }

    public abstract void setViewModel(PinpadViewModel viewModel);
}

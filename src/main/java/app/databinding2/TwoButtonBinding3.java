/*
 * Two buttons and a message text bound to a ConsentTrackingPresenter through setActionModel, with
 * no observable slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.selmezo.ConsentTrackingPresenter;

public abstract class TwoButtonBinding3 extends ViewDataBinding {
    public ConsentTrackingPresenter actionModel;
    public final Button secondaryButton, primaryButton;
    public final TextView messageText;

    /**
     * The secondary button comes before the primary one, both in the arguments and in the field
     * declaration.
     */
    public TwoButtonBinding3(Object bindingComponent, View root, Button secondaryButton, Button primaryButton, TextView messageText) {
        super(bindingComponent, root, 0);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
    }

    public abstract void setActionModel(ConsentTrackingPresenter presenter);
}

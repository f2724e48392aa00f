/*
 * Four texts and two buttons bound to a NewTransactionPresenter through setModel. No observable
 * slots are reserved, so the views change only when the model is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.threedsecure.ui.NewTransactionPresenter;

public abstract class TextButtonsBinding extends ViewDataBinding {
    public NewTransactionPresenter model;
    public final TextView footerText;
    public final TextView subtitleText;
    public final Button primaryButton;
    public final TextView messageText;
    public final Button secondaryButton;
    public final TextView titleText;

    /**
     * Stored by position: footer, subtitle, primary button, message, secondary button, title.
     */
    public TextButtonsBinding(Object bindingComponent, View root, TextView footerText, TextView subtitleText, Button primaryButton,
                              TextView messageText, Button secondaryButton, TextView titleText) {
        super(bindingComponent, root, 0);
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }

    public abstract void setModel(NewTransactionPresenter newTransactionPresenter);
}

/*
 * Abstract base for a consent-confirmation layout with a button and a text view, holding the
 * StetConsentConfirmationViewModel that a subclass stores through setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.stet.consentconfirmation.StetConsentConfirmationViewModel;

public abstract class StetConsentConfirmationBinding extends ViewDataBinding {

    public final Button button;

    public final TextView textView;

    public StetConsentConfirmationViewModel model;

    public StetConsentConfirmationBinding(Object _bindingComponent, View _root, Button button, TextView textView) {
        // Reserves one observable slot for the concrete subclass to register with.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setModel(StetConsentConfirmationViewModel model);

}

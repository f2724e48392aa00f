/*
 * Abstract binding for a consent screen with accept and decline buttons and a title, bound to a
 * StetConsentViewModel; subclasses implement setConsentViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.stet.consent.StetConsentViewModel;

public abstract class StetConsentBinding extends ViewDataBinding {

    public StetConsentViewModel mConsentViewModel;
    public final Button acceptButton;
    public final Button declineButton;
    public final TextView titleView;

    public StetConsentBinding(Object _bindingComponent, View _root, Button acceptButton, Button declineButton, TextView titleView) {
        // Reserves one observable-field slot for the subclass to register against.
        super(_bindingComponent, _root, 1);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.titleView = titleView;
    }

    public abstract void setConsentViewModel(StetConsentViewModel consentViewModel);
}

/*
 * Declares a binding that exposes one description TextView and an abstract setter for a consent
 * separator item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;

public abstract class ConsentManagementBinding extends ViewDataBinding {
    public final TextView descriptionText;

    public ConsentManagementBinding(Object _bindingComponent, View _root, TextView descriptionText) {
        // Registers zero local field slots, so this binding tracks no observables.
        super(_bindingComponent, _root, 0);
        this.descriptionText = descriptionText;
    }

    public abstract void setConsentState(ConsentListItem.ConsentSeparatorItem consentState);

}

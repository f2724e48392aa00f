/*
 * Abstract binding for a consent row with a switch, title, icon and description, plus the consent
 * variable that a subclass fills through setConsent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;

public abstract class ConsentSwitchBinding extends ViewDataBinding {
    public final TextView description;
    public final ImageView icon;
    public final TextView title;
    public final SwitchCompat toggle;
    /**
     * Written by setConsent; the subclass reads it both when binding and when the switch changes.
     */
    public ConsentListItem.SwitchListItem consent;

    public abstract void setConsent(ConsentListItem.SwitchListItem switchListItem);

    public ConsentSwitchBinding(Object bindingComponent, View root, SwitchCompat toggle, TextView title, ImageView icon, TextView description) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.toggle = toggle;
        this.title = title;
        this.icon = icon;
        this.description = description;
    }
}

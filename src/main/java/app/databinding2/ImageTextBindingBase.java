/*
 * An abstract binding that holds an icon, a title and a secondary icon, along with a
 * settings-section item and a settings presenter that subclasses set through the two abstract
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public dashboard.items.SettingsItem.SettingsSection cardDetails;
    public app.settings.SettingsPresenter accountItem;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView secondaryIconView;

    public ImageTextBindingBase(Object bindingComponent, View root, ImageView iconView, TextView titleView, final ImageView imageView2) {
        // The local field count is 0, so this binding has no slots for observing observables.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.secondaryIconView = imageView2;
    }

    public abstract void setAccountItem(app.settings.SettingsPresenter settingsPresenter);

    public abstract void setCardDetails(dashboard.items.SettingsItem.SettingsSection settingsSectionItem2);
}

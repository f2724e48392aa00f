/*
 * Abstract binding for an empty notification settings item with one header text view. Subclasses
 * receive the EmptyItem through setViewModel, and no observable local fields are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
    public final TextView headerText;

    public abstract void setViewModel(NotificationsSettingsViewModel.ListItem.EmptyItem emptyItem);

    public NotificationSettingsBinding(Object bindingComponent, View root, TextView headerText) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
    }
}

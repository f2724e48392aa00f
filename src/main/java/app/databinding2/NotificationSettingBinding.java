/*
 * Abstract data-binding base for one notification setting row: an icon, a title, a description, a
 * SwitchCompat toggle, and status and detail texts. It holds these views and a NotificationItem; a
 * concrete subclass implements setSettingItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel;

public abstract class NotificationSettingBinding extends ViewDataBinding {
    public final TextView detailText;

    public final TextView descriptionText;

    public final ImageView iconImage;

    public final TextView statusText;

    public final TextView titleText;

    public final SwitchCompat toggleSwitch;

    /**
     * Only the subclass setter can assign this field.
     */
    public NotificationsSettingsViewModel.ListItem.NotificationItem settingItem;

    /**
     * Views map by position, and the four TextViews arrive as titleText, descriptionText,
     * statusText and detailText, so a swap still compiles. The 3 is the count of observable local
     * fields.
     */
    public NotificationSettingBinding(Object bindingComponent, View root, ImageView iconImage, TextView titleText, TextView descriptionText, SwitchCompat toggleSwitch, TextView statusText, TextView detailText) {
        super(bindingComponent, root, 3);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    public abstract void setSettingItem(NotificationsSettingsViewModel.ListItem.NotificationItem notificationItem);
}

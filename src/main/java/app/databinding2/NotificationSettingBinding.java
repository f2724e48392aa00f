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
     * Holds one NotificationItem from the settings view model's list and is set through
     * setSettingItem.
     */
    public NotificationsSettingsViewModel.ListItem.NotificationItem settingItem;

    /**
     * The four TextViews map by position to titleText, descriptionText, statusText and detailText.
     * That is not their declaration order.
     */
    public NotificationSettingBinding(Object obj, View view, ImageView imageView, TextView textView2, TextView textView3, SwitchCompat switchCompat, TextView textView4, TextView textView5) {
        super(obj, view, 3);
        this.iconImage = imageView;
        this.titleText = textView2;
        this.descriptionText = textView3;
        this.toggleSwitch = switchCompat;
        this.statusText = textView4;
        this.detailText = textView5;
    }

    public abstract void setSettingItem(NotificationsSettingsViewModel.ListItem.NotificationItem notificationItem);
}

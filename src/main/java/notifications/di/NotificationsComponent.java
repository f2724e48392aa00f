/*
 * Injection contract for the notifications feature, with four void methods: one each for the
 * settings fragment, the info fragment, the settings dialog fragment and NotificationsActivity.
 * Each method acts only on the instance passed to it.
 */
package notifications.di;

import fr.lordatix.feature.notifications.view.activity.NotificationsActivity;
import fr.lordatix.feature.notifications.view.fragment.NotifySettingsDialogFragment;
import notifications.NotificationsInfoFragment;
import notifications.NotificationsSettingsFragment;

public interface NotificationsComponent {
    void injectNotificationsSettingsFragment(NotificationsSettingsFragment notificationsSettingsFragment);

    void injectNotificationsInfoFragment(NotificationsInfoFragment notificationsInfoFragment);

    void injectNotificationsActivity(NotificationsActivity notificationsActivity);

    void injectNotifySettingsDialogFragment(NotifySettingsDialogFragment notifySettingsDialogFragment);
}

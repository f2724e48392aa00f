package notificationsdata;

import fr.lordatix.services.notificationssettings.CustomerNotificationsResponse;

import java.util.List;

/**
 * The customer's groups of notifications as the server gave them.
 */
public final class NotificationsState {
    public final List<CustomerNotificationsResponse> customerNotifications;

    public NotificationsState(List<CustomerNotificationsResponse> customerNotifications) {
        this.customerNotifications = customerNotifications;
    }
}

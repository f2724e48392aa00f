/*
 * Base for filters that hold an AppNotification and decide through accepts() whether it should be
 * handled.
 */
package notification.dispatch;

import fr.lordatix.core.notification.AppNotification;

public abstract class NotificationFilter {
    public final AppNotification notification;

    public NotificationFilter(AppNotification appNotification) {
        this.notification = appNotification;
    }

    public abstract boolean accepts();
}

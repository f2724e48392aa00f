/*
 * Immutable wrapper for one notification reference; the constructor stores it as given, with no
 * null check.
 */
package app.authstate;

import fr.lordatix.core.notification.AppNotification;

public final class NotificationHolder {
    public final AppNotification notification;

    public NotificationHolder(AppNotification appNotification) {
        this.notification = appNotification;
    }
}

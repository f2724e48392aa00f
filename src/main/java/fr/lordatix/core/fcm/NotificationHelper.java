/*
 * Routes an accepted push message either to in-app listeners or to a system notification. Messages
 * the filter rejects are logged and dropped. A NEW_ENGAGING_OPERATION notification is posted on
 * the event bus wrapped in a NotificationHolder, but only while the bus has subscribers. Every
 * other case goes to the notification manager. Both collaborators are fetched from ServiceLocator
 * on each call.
 */
package fr.lordatix.core.fcm;

import app.authstate.NotificationHolder;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.notification.AppNotification;
import fr.lordatix.core.notification.NmbNotificationManager;
import fr.lordatix.core.notification.NotificationType;
import fr.lordatix.core.servicelocator.ServiceLocator;

import notification.dispatch.NotificationFilter;

import zy.a_2;

public class NotificationHelper {

    private NmbNotificationManager getNotificationManager() {
        return ServiceLocator.get(NmbNotificationManager.class);
    }

    public NmbEventBus getEventBus() {
        return ServiceLocator.get(NmbEventBus.class);
    }

    public void onReceive(NotificationFilter filter) {
        if (!filter.accepts()) {
            a_2.a.b("cannot handle push notification message", new Object[0]);
            return;
        }
        AppNotification notification = filter.notification;
        // The bus path needs live subscribers; without them this type still reaches the user
        // through showNotification instead of being posted to no one.
        if (notification.getType() == NotificationType.NEW_ENGAGING_OPERATION && getEventBus().hasSubscribers()) {
            getEventBus().post(new NotificationHolder(notification));
        } else {
            getNotificationManager().showNotification(notification);
        }
    }
}

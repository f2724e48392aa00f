/*
 * Keeps the NotificationsActivity given to its constructor in a public final field; the activity
 * is passed to h_2.f with the name "activity" before it is stored.
 */
package notifications.di;

import fr.lordatix.feature.notifications.view.activity.NotificationsActivity;

import zu.h_2;

public final class NotificationsModule {
    public final NotificationsActivity activity;

    public NotificationsModule(NotificationsActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}

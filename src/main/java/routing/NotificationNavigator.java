package routing;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.session.UserSessionManager;

import notification.dispatch.NotificationActivityRouter;

/**
 * What the launcher needs to open the screen of a notification: the screen each type opens, the
 * login state and session, and the navigation helper that starts it.
 */
public final class NotificationNavigator {
    public final NotificationActivityRouter activityMap;
    public final AppState appState;
    public final UserSessionManager sessionManager;
    public final NavigationHelper navigationHelper;

    public NotificationNavigator(NotificationActivityRouter activityMap, AppState appState,
            UserSessionManager sessionManager, NavigationHelper navigationHelper) {
        this.activityMap = activityMap;
        this.appState = appState;
        this.sessionManager = sessionManager;
        this.navigationHelper = navigationHelper;
    }
}

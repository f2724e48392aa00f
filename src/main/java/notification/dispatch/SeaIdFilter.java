/*
 * Accepts a notification only when its sea id equals the one stored under "lib_sea_id" in the
 * ThreeDSecureManager's preferences, and logs the outcome either way.
 */
package notification.dispatch;

import app.zalrerel.ThreeDSecureManager;
import fr.lordatix.core.notification.AppNotification;

import java.util.Objects;

import zy.a_2;

public final class SeaIdFilter extends NotificationFilter {
    public final ThreeDSecureManager library;
    public final String seaId;

    public SeaIdFilter(ThreeDSecureManager threeDSecureManager, AppNotification appNotification, String seaId) {
        super(appNotification);
        this.library = threeDSecureManager;
        this.seaId = seaId;
    }

    @Override // notification.dispatch.NotificationFilter
    public final boolean accepts() {
        // The read uses a null default, so a library with no stored id yields null.
        String librarySeaId = this.library.preferences.prefs.getString("lib_sea_id", null);
        String notificationSeaId = this.seaId;
        // Objects.equals treats two nulls as equal, so a missing stored id together with a null
        // notification sea id is accepted.
        if (Objects.equals(librarySeaId, notificationSeaId)) {
            Object[] noArgs = new Object[0];
            a_2.b_2 logger = a_2.a;
            logger.a("Can handle message. Lib and notification sea id are equal", noArgs);
            return true;
        }
        Object[] seaIdArgs = {librarySeaId, notificationSeaId};
        a_2.b_2 logger = a_2.a;
        logger.b("Cannot handle notification. Library sea Id %s is not equal to notification's sea Id %s", seaIdArgs);
        return false;
    }
}

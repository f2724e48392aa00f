/*
 * Holds one shared instance whose map links five NotificationType values to the Activity class
 * opened for each.
 */
package notification.dispatch;

import fr.lordatix.core.notification.NotificationType;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;
import fr.lordatix.feature.gardaza.view.GardaZaActivity;
import fr.lordatix.feature.gardaza.view.ThreeDSecureNotificationActivity;

import java.util.HashMap;

public final class NotificationActivityRouter {
    /**
     * Created during class initialization, so the map is built once, before any caller reads
     * instance.
     */
    public static final NotificationActivityRouter instance = new NotificationActivityRouter();

    /**
     * Raw HashMap written only by the constructor. A lookup for any other NotificationType returns
     * null.
     */
    public final HashMap activityByType;

    public NotificationActivityRouter() {
        HashMap hashMap = new HashMap();
        this.activityByType = hashMap;
        // All three RTM types share SellaLorActivity. Only the two auth-related types get their
        // own screens.
        hashMap.put(NotificationType.RTM_FAILED_OPERATION, SellaLorActivity.class);
        hashMap.put(NotificationType.RTM_OFFER, SellaLorActivity.class);
        hashMap.put(NotificationType.RTM_SYSTEM_INFO, SellaLorActivity.class);
        hashMap.put(NotificationType.NEW_ENGAGING_OPERATION, GardaZaActivity.class);
        hashMap.put(NotificationType.NEW_THREE_D_SECURE_TRANSACTION, ThreeDSecureNotificationActivity.class);
    }
}

/*
 * Wraps a list of geofence notifications as one serializable value; the setter stores the list
 * exactly as given.
 */
package fr.lordatix.services.background;

import java.io.Serializable;
import java.util.List;

public class GeofenceNotificationList implements Serializable{


	private static final long serialVersionUID = 1L;

	private List<GeofenceNotification> NotificationList;

	public void setNotificationList(List<GeofenceNotification> notificationList) {
		NotificationList = notificationList;
	}
}

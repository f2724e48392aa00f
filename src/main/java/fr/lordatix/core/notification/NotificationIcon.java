/*
 * Lists the icon kinds a notification can carry; the enum implements GsonSerializable.
 */
package fr.lordatix.core.notification;

import fr.lordatix.core.settings.GsonSerializable;

public enum NotificationIcon implements GsonSerializable {
	DEFAULT,
	RTM_OFFER,
	RTM_SYSTEM_INFO,
	RTM_FAILED_OPERATION,
	RTM_M_OKAZJA
}

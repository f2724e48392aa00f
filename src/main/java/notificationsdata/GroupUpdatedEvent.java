package notificationsdata;

import fr.lordatix.services.notificationssettings.Service;

import java.util.List;

/**
 * A group of notifications was changed on the server; services are those the customer may set up
 * next (none when they were just set).
 */
public final class GroupUpdatedEvent {
    public final String groupKey;
    public final List<Service> services;

    public GroupUpdatedEvent(String groupKey, List<Service> services) {
        this.groupKey = groupKey;
        this.services = services;
    }
}

package notificationsdata;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.notificationssettings.Service;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Changes a group of notifications on the server. Kind 1 turns the group on, after which its
 * services may be set up; kind 0 sets the group's services.
 */
public final class UpdateNotificationsTask implements Command<GroupUpdatedEvent> {
    public final NotificationsDataSource dataSource;
    public final String groupKey;
    public final List<Service> services;
    public final int kind;

    public UpdateNotificationsTask(NotificationsDataSource dataSource, String groupKey, List<Service> services, int kind) {
        this.dataSource = dataSource;
        this.groupKey = groupKey;
        this.services = services;
        this.kind = kind;
    }

    @Override
    public GroupUpdatedEvent execute() throws IOException {
        if (kind == 1) {
            dataSource.service.activateNotification(groupKey).execute();
            return new GroupUpdatedEvent(groupKey, services);
        }
        dataSource.service.setNotifications(groupKey, services).execute();
        return new GroupUpdatedEvent(groupKey, Collections.emptyList());
    }
}

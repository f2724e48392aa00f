package notificationsdata;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.notificationssettings.Service;

import java.io.IOException;
import java.util.List;

/**
 * Changes a group of notifications on the server. Kind 1 turns the group on, after which its
 * services may be set up; kind 0 sets the group's services and answers the groups as the server
 * then holds them.
 */
public final class UpdateNotificationsTask implements Command<Object> {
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
    public Object execute() throws IOException {
        if (kind == 1) {
            dataSource.service.activateNotification(groupKey).execute();
            return new GroupUpdatedEvent(groupKey, services);
        }
        dataSource.service.setNotifications(groupKey, services).execute();
        return new NotificationsState(dataSource.service.getNotifications().execute());
    }
}

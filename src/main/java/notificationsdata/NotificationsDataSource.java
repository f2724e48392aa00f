package notificationsdata;

import app.piggybank.settings.MultiTypeHandler;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import notifications.settings.NotificationsSettingsApi;

/**
 * The notification settings' data: the server's groups of notifications, fetched and changed through
 * the settings API on the command executor. The results reach the screens as events on the bus.
 */
public final class NotificationsDataSource {
    public final CommandExecutor executor;
    public final NotificationsSettingsApi service;
    private boolean loading;

    public NotificationsDataSource(CommandExecutor executor, NotificationsSettingsApi service) {
        this.executor = executor;
        this.service = service;
    }

    /**
     * Loading is on while the groups are fetched; turning it on starts the fetch, whose result is a
     * {@link NotificationsState}.
     */
    public void setLoading(boolean loading) {
        boolean start = loading && !this.loading;
        this.loading = loading;
        if (start) {
            executor.execute(new MultiTypeHandler(1, this));
        }
    }
}

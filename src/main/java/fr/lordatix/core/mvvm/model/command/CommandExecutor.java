/*
 * Entry point for running Commands in four ways. execute goes through the loading executor, which
 * brackets work with loading events on the event bus. The other three use the silent executor.
 * schedule hands a CommandTask to TaskExecutor.execute, and scheduleParallel hands one to
 * executeOnPool. In all cases the outcome is reported by posting on the event bus.
 */
package fr.lordatix.core.mvvm.model.command;

import fr.lordatix.core.servicelocator.ServiceLocator;

import app.tasks2.TaskExecutor;

public class CommandExecutor {
    final LoadingCommandExecutor loadingExecutor = new LoadingCommandExecutor();
    final SilentCommandExecutor notLoadingExecutor = new SilentCommandExecutor();

    public CommandExecutor() {
    }

    public <T> void execute(Command<T> command) {
        loadingExecutor.execute(command);
    }

    public <T> void executeWithoutShowingLoader(Command<T> command) {
        notLoadingExecutor.execute(command);
    }

    /**
     * The task calls back into the silent executor, so scheduled commands never touch the loading
     * counter.
     */
    public void schedule(Command command) {
        ServiceLocator.get(TaskExecutor.class).execute(null, new CommandTask(notLoadingExecutor, command));
    }

    public void scheduleParallel(Command command) {
        SilentCommandExecutor silentCommandExecutor = notLoadingExecutor;
        ServiceLocator.get(TaskExecutor.class).executeOnPool(null, new CommandTask(silentCommandExecutor, command), true);
    }
}

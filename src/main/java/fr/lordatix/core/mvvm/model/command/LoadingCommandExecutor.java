/*
 * Counts commands in flight so that loading events bracket a batch rather than each command.
 * Starting a command while none is running posts LoadingStartedEvent. A success or cancellation
 * that brings the count back to zero posts LoadingFinishedEvent. Every error posts
 * LoadingFailedEvent. All four methods are synchronized on this executor, so the count and the
 * event order stay consistent across threads.
 */
package fr.lordatix.core.mvvm.model.command;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class LoadingCommandExecutor extends SilentCommandExecutor {

    public int runningCount = 0;

    @Override
    public final synchronized void execute(Command command) {
        // For two overlapping commands, the count goes 0 to 1 and posts Started, then 1 to 2 and
        // posts nothing. The first success takes it 2 to 1 silently; the second takes it 1 to 0
        // and posts Finished.
        if (runningCount == 0) {
            ServiceLocator.get(NmbEventBus.class).post(new LoadingStartedEvent());
        }
        runningCount++;
        super.execute(command);
    }

    @Override
    public final synchronized void onError(Exception error) {
        // Errors decrement without posting finished. A batch whose last command
        // fails never sends LoadingFinishedEvent.
        runningCount--;
        ServiceLocator.get(NmbEventBus.class).post(new LoadingFailedEvent());
        super.onError(error);
    }

    @Override
    public final synchronized <T> void onSuccess(T result) {
        // The result is posted before the count drops, so subscribers receive the data before any
        // LoadingFinishedEvent.
        super.onSuccess(result);
        runningCount--;
        if(runningCount == 0) {
            ServiceLocator.get(NmbEventBus.class).post(new LoadingFinishedEvent());
        }
    }

    @Override
    public final synchronized void onCancelled() {
        // Here the count drops before the cancellation is logged; Finished is posted only when no
        // other command is running.
        runningCount--;
        super.onCancelled();
        if(runningCount == 0) {
            ServiceLocator.get(NmbEventBus.class).post(new LoadingFinishedEvent());
        }
    }
}

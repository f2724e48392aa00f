/*
 * Runs a command asynchronously through SingleTaskExecutor, wrapped in a CommandTask that calls
 * back into this executor. On success the result object itself is posted on the event bus; on
 * error an ErrorEvent is posted; a cancellation is only logged.
 */
package fr.lordatix.core.mvvm.model.command;

import fr.lordatix.core.async.SingleTaskExecutor;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;

import zy.a_2;

public class SilentCommandExecutor {

    public <T> void execute(Command<T> command) {
        ServiceLocator.get(SingleTaskExecutor.class).executeAsync(new CommandTask(this, command));
    }

    public void onError(Exception error) {
        ServiceLocator.get(NmbEventBus.class).post(new events.ErrorEvent(error));
    }

    public <T> void onSuccess(T result) {
        // A null result posts nothing, so subscribers never receive a null event.
        if (result != null) {
            ServiceLocator.get(NmbEventBus.class).post(result);
        }
    }

    public void onCancelled() {
        a_2.a.a("task was cancelled", new Object[0]);
    }
}

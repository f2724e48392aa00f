package errorhandling;

import fr.lordatix.activities.locations.MapPointDbTask;

import logging.AppLogger;

/**
 * Runs once the error handler has shown a failure; {@code kind} selects the task it finishes. A
 * map point database load (kind 4) then ends as a load with no points, so the map stops waiting.
 */
public final class ErrorHandlerCallback implements Runnable {
    public final int kind;
    public final Object task;
    public final Exception exception;

    public ErrorHandlerCallback(int kind, Object task, Exception exception) {
        this.kind = kind;
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        AppLogger.logException(exception);
        if (kind == 4) {
            ((MapPointDbTask) task).onSuccess(null);
        }
    }
}

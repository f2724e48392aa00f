/*
 * Work and result hooks that CallbackTask runs; onCancel has a default that only logs.
 */
package app.tasks2;

import logging.AppLogger;

public interface TaskCallback<Result> {
    Result computeResult() throws Exception;

    boolean onError(Exception exception);

    void onSuccess(Result result);

    default void onCancel() {
        AppLogger.logger.log("Async task cancelled", new Object[0]);
    }
}

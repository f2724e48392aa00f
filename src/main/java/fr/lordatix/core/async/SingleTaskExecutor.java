package fr.lordatix.core.async;

import android.os.AsyncTask;

import logging.AppLogger;

import app.tasks2.TaskCallback;

/**
 * Manages asynchronous task execution ensuring only one task runs at a time.
 * Prevents overlapping executions and centralizes error/result handling.
 */
public class SingleTaskExecutor {
    /**
     * Null until the first executeAsync, and set back to null in onPostExecute before the result
     * callbacks run.
     */
    private AsyncTask currentTask;

    /**
     * Exceptions from computeResult are returned as the result value and routed to onError in
     * onPostExecute. SERIAL_EXECUTOR queues a new task behind any task still running.
     */
    private <T> AsyncTask execute(TaskCallback task) {
             return new AsyncTask() {
                @Override
                public final Object doInBackground(Object[] params) {
                    try {
                        return task.computeResult();
                    } catch (Exception e) {
                        return e;
                    }
                }

                 @Override
                public final void onCancelled() {
                    task.onCancel();
                }

                 @Override
                public final void onPostExecute(Object result) {
                    // Cleared before the callbacks, so a callback that starts a new task through
                    // executeAsync keeps its new reference.
                    SingleTaskExecutor.clearCurrentTask(SingleTaskExecutor.this);
                    if (result instanceof Exception) {
                        onError((Exception) result, task);
                    } else {
                        SingleTaskExecutor.this.onCompleted(result, task);
                    }
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Cancels the currently running task if one exists and is still running.
     * Does nothing if no task is active.
     */
    public void cancelTask() {
        if (isRunning()) {
            AppLogger.log.debug("cancelling task", new Object[0]);
            currentTask.cancel(true);
        }
    }

    /**
     * Cancels any running task and launches a new one.
     *
     * @param callback Defines computation, success and error handling
     */
    public <T> void executeAsync(TaskCallback callback) {
        // Only a task whose status is RUNNING is cancelled; one still PENDING in the serial queue
        // is left to run.
        cancelTask();
        this.currentTask = execute(callback);
    }

    /**
     * Returns whether a task is currently running.
     */
    public boolean isRunning() {
        AsyncTask asyncTask = this.currentTask;
        boolean running = asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING;
        AppLogger.log.debug("checking if task is running: %s", Boolean.valueOf(running));
        return running;
    }

    /**
     * Clears the given executor's reference to its current task.
     * Used after task completion.
     */
    public static void clearCurrentTask(SingleTaskExecutor executor) {
        executor.currentTask = null;
    }

    public void onCompleted(Object result, TaskCallback callback) {
        callback.onSuccess(result);
    }

    public void onError(Exception e, TaskCallback callback) {
        callback.onError(e);
    }
}

/*
 * Builds a CallbackTask with the same defaults on each path: the full-screen loader and error
 * dialog are on, every other start, end and error flag is off, and there is no trigger view.
 * executeOnPool picks the executor from a boolean, while executeWithConfig takes it and the
 * navigation state from an ExecutorConfig.
 */
package app.tasks2;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class TaskRunner implements TaskExecutor {
    @Override
    public final <T> void execute(Activity activity, TaskCallback<T> taskCallback) {
        // False means no executor, so the task runs through AsyncTask.execute.
        executeOnPool(activity, taskCallback, false);
    }

    @Override
    public final <T> void executeWithConfig(Activity activity, TaskCallback<T> taskCallback, ProgressTask.ExecutorConfig executorConfig) {
        CallbackTask callbackTask = new CallbackTask(taskCallback);
        callbackTask.activity = activity;
        callbackTask.triggerView = null;
        callbackTask.showLoader = true;
        callbackTask.showErrorDialog = true;
        callbackTask.disableActionsOnStart = false;
        callbackTask.disableInputOnStart = false;
        callbackTask.enableActionsOnEnd = false;
        callbackTask.enableInputOnEnd = false;
        callbackTask.finishOnError = false;
        callbackTask.backOnConnectionError = false;
        // A non-null state makes the loader go through the event bus instead of the overlay.
        callbackTask.navigationState = executorConfig.navigationState;
        Executor executor = executorConfig.executor;
        if (executor != null) {
            // The single null parameter is never read, since doInBackground ignores its arguments.
            callbackTask.executeOnExecutor(executor, new String[]{null});
        } else {
            callbackTask.execute(new String[]{null});
        }
    }

    @Override
    public final <T> void executeOnPool(Activity activity, TaskCallback<T> taskCallback, boolean useThreadPool) {
        // True selects AsyncTask's shared thread pool; false leaves the executor null.
        Executor executor = useThreadPool ? AsyncTask.THREAD_POOL_EXECUTOR : null;
        CallbackTask callbackTask = new CallbackTask(taskCallback);
        callbackTask.activity = activity;
        callbackTask.triggerView = null;
        callbackTask.showLoader = true;
        callbackTask.showErrorDialog = true;
        callbackTask.disableActionsOnStart = false;
        callbackTask.disableInputOnStart = false;
        callbackTask.enableActionsOnEnd = false;
        callbackTask.enableInputOnEnd = false;
        callbackTask.finishOnError = false;
        callbackTask.backOnConnectionError = false;
        // Always null here, so the overlay loader is used whenever the activity is non-null.
        callbackTask.navigationState = null;
        if (executor != null) {
            callbackTask.executeOnExecutor(executor, new String[]{null});
        } else {
            callbackTask.execute(new String[]{null});
        }
    }
}

/*
 * Ways to start a TaskCallback for an activity: with defaults, with an ExecutorConfig, or
 * optionally on the thread pool.
 */
package app.tasks2;

import android.app.Activity;

public interface TaskExecutor {
    <T> void execute(Activity activity, TaskCallback<T> taskCallback);
    <T> void executeWithConfig(Activity activity, TaskCallback<T> taskCallback, ProgressTask.ExecutorConfig executorConfig);
    <T> void executeOnPool(Activity activity, TaskCallback<T> taskCallback, boolean useThreadPool);
}

package tasks;

import app.tasks2.TaskCallback;

/**
 * Work for the TaskExecutor: computeResult runs off the main thread, then onSuccess gets its
 * result on the main thread. An error is left to the executor's error handling.
 */
public abstract class BackgroundTask<Result> implements TaskCallback<Result> {
    public BackgroundTask() {
    }

    public BackgroundTask(int flags) {
    }

    @Override
    public boolean onError(Exception exception) {
        return false;
    }

    @Override
    public void onSuccess(Result result) {
    }
}

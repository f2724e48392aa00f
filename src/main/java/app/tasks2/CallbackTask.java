/*
 * Adapts a TaskCallback to ProgressTask by forwarding computeResult, onSuccess and onError to it.
 * When the callback leaves an error unhandled, it falls back to the shared ErrorHandler.
 */
package app.tasks2;

import android.app.Activity;

import errorhandling.ErrorHandlerCallback;

import fr.lordatix.common.activities.ErrorHandler;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class CallbackTask extends ProgressTask {

    public final TaskCallback callback;

    public CallbackTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.onSuccess(result);
    }

    @Override
    public final boolean onError(Exception exception) {
        boolean errorHandled = this.callback.onError(exception);
        if (errorHandled) {
            return true;
        }
        // Returning false makes ProgressTask.onPostExecute call onSuccess with the null value of a
        // failed result, which happens when the activity is null or finishing.
        if (activity != null && !activity.isFinishing()) {
            ServiceLocator.get(ErrorHandler.class).handleException(activity, exception, new ErrorHandlerCallback(5, this, exception));
            return true;
        }
        return false;
    }

    @Override
    public final Object computeResult() throws Exception {
        return this.callback.computeResult();
    }
}

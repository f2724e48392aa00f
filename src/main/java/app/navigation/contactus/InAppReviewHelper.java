package app.navigation.contactus;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import callbacks.CompleteListener;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;
import listeners.ActivityTaskListener;
import playcore.PendingOperation;
import playcore.PlayCoreLogger;
import playcore.ReviewRequestTask;
import playcore.ServiceConnectionManager;
import review.InAppReviewManager;
import review.ReviewService;
import reviewerrors.ReviewErrorCodes;

import java.util.HashMap;
import java.util.Locale;

import tasks.CompletableTask;
import tasks.TaskFactory;
import tasks.TaskSource;
import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewHelper {
    public static final void launchInAppReview(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when it has no application context.
        Context context = applicationContext == null ? activity : applicationContext;
        InAppReviewManager manager = new InAppReviewManager(new ReviewService(context));
        ReviewService reviewService = manager.service;
        PlayCoreLogger logger = ReviewService.LOGGER;
        logger.info("requestInAppReview (%s)", new Object[]{reviewService.packageName});
        CompletableTask task;
        if (reviewService.connection == null) {
            // Play Store is missing: fail the request with a review error
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            Locale locale = Locale.getDefault();
            HashMap messages = ReviewErrorCodes.messages;
            Integer errorCode = -1;
            // details is empty when no message is registered for code -1. Otherwise it is that
            // message followed by a reference anchor for the code.
            String details = !messages.containsKey(errorCode) ? ""
                    : (String) messages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrorCodes.anchors.get(errorCode) + ")";
            // The same code, -1, goes into both the message text and the Status.
            String message = String.format(locale, "Review Error(%d): %s", new Object[]{-1, details});
            Status status = new Status(-1, message);
            task = TaskFactory.forException(new ReviewException(status));
        } else {
            TaskSource taskSource = new TaskSource<>();
            ServiceConnectionManager connection = reviewService.connection;
            ReviewRequestTask request = new ReviewRequestTask(reviewService, taskSource, taskSource);
            // The task is queued and gets its completion listener under one lock, so no other
            // holder of the lock sees it queued without that listener.
            synchronized (connection.lock) {
                connection.pendingTasks.add(taskSource);
                taskSource.task.addOnCompleteListener(new CompleteListener(5, connection, taskSource));
            }
            synchronized (connection.lock) {
                // getAndIncrement returns the previous count. A value above 0 means the connection
                // is already in use, and that is only logged.
                if (connection.connectionCount.getAndIncrement() > 0) {
                    PlayCoreLogger connectionLogger = connection.logger;
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", new Object[0]));
                    }
                }
            }
            PendingOperation operation = new PendingOperation(connection, taskSource, request);
            // The request runs on the connection's handler. This method returns before the review
            // flow finishes.
            connection.getHandler().post(operation);
            task = taskSource.task;
        }
        Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
        // Both branches reach this point, so the listener receives either the immediate failure or
        // the real result.
        task.addOnCompleteListener(new ActivityTaskListener(5, manager, activity));
    }
}

package reporting;

import timber.log.Timber;

/**
 * Reports a notification that no screen is registered for. The warning reaches the crash report
 * through the logging tree that forwards warnings.
 */
public final class ErrorReporter {
    public void report() {
        Timber.w(new IllegalStateException("No activity is registered for the notification type"));
    }
}

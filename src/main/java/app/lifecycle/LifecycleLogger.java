/*
 * Writes a verbose log line for each of seven activity events: create, start, resume, pause, stop,
 * destroy and save-state. The activity's class name is used as the tag. Every callback forwards to
 * logLifecycle with a fixed message of the form "<callback> called", and window configuration is
 * not logged.
 */
package app.lifecycle;

import android.app.Activity;

import logging.AppLogger;
import timber.log.Timber;

public final class LifecycleLogger implements ActivityCallbacks.ActivityCreatedCallback, ActivityCallbacks.ActivityStartedCallback, ActivityCallbacks.ActivityResumedCallback, ActivityCallbacks.ActivityPausedCallback, ActivityCallbacks.ActivityStoppedCallback, ActivityCallbacks.ActivityDestroyedCallback, ActivityCallbacks.SaveInstanceStateCallback
{
    /**
     * Uses the fully qualified class name, so activities with the same simple name in different
     * packages get different tags.
     */
    public static void logLifecycle(Activity activity, String format, Object... args)
    {
        String name = activity.getClass().getName();
        // The tag applies to the next log call only, which is this message.
        Timber.tag(name);
        AppLogger.verbose(format, args);
    }

    @Override
    public final void saveInstanceState(Activity activity) {
        LifecycleLogger.logLifecycle(activity, "onSaveInstanceState called");
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        LifecycleLogger.logLifecycle(activity, "onCreate called");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        LifecycleLogger.logLifecycle(activity, "onDestroy called");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        LifecycleLogger.logLifecycle(activity, "onPause called");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        LifecycleLogger.logLifecycle(activity, "onResume called");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        LifecycleLogger.logLifecycle(activity, "onStart called");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        LifecycleLogger.logLifecycle(activity, "onStop called");
    }
}

/*
 * Groups one single-method listener interface per activity event under a common marker type. A
 * class implements just the events it needs, as the lifecycle classes here do, and each method
 * receives the activity concerned.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityCallbacks {
    /**
     * Implementations call requestWindowFeature, which Android accepts only before the activity's
     * content view is set.
     */
    public interface WindowConfigCallback extends ActivityCallbacks {
        public void configureWindow(Activity activity);
    }

    public interface ActivityCreatedCallback extends ActivityCallbacks {
        public void onActivityCreated(Activity activity);
    }

    public interface ActivityStartedCallback extends ActivityCallbacks {
        public void onActivityStarted(Activity activity);
    }

    public interface ActivityResumedCallback extends ActivityCallbacks {
        public void onActivityResumed(Activity activity);
    }

    public interface ActivityPausedCallback extends ActivityCallbacks {
        public void onActivityPaused(Activity activity);
    }

    public interface ActivityStoppedCallback extends ActivityCallbacks {
        public void onActivityStopped(Activity activity);
    }

    public interface ActivityDestroyedCallback extends ActivityCallbacks {
        public void onActivityDestroyed(Activity activity);
    }

    public interface SaveInstanceStateCallback extends ActivityCallbacks {
        public void saveInstanceState(Activity activity);
    }
}

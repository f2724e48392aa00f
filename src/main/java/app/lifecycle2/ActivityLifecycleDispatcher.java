/*
 * Receives every activity lifecycle event from Application and passes each event to the callbacks
 * registered for it. The constructor sorts the given callbacks into lists keyed by the
 * ActivityCallbacks sub-interfaces their classes declare. Each lifecycle method then looks up the
 * list for its own interface and calls every listener in it. An exception from one listener is
 * logged and does not stop the others. On creation, the app configuration is also loaded and the
 * window is marked secure before any listener runs.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import app.lifecycle.ActivityCallbacks;

import fr.lordatix.core.app.NeoApplication;

import app.navigation.contactus.ApiServiceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Keys are interface classes and values are the lists of callbacks in registration order. The
     * map is filled by the constructor and by lookups for types that have no listeners yet.
     */
    public final HashMap listenersByType = new HashMap();

    /**
     * On a miss this creates and stores an empty list, so later lookups and additions for the same
     * type share one list.
     */
    public final <T extends ActivityCallbacks> List<T> getListeners(Class<T> type) {
        Iterable listeners = (List) this.listenersByType.get(type);
        if (listeners == null) {
            listeners = new ArrayList();
            this.listenersByType.put(type, listeners);
        }
        return (List<T>) listeners;
    }

    public ActivityLifecycleDispatcher(ArrayList callbacks) {
        for (ActivityCallbacks callback : (ArrayList<ActivityCallbacks>) callbacks) {
            // getInterfaces returns only the interfaces that the callback's own class declares.
            // Interfaces taken from a superclass, or extended by a declared interface, are not
            // seen, so such callbacks are not registered for them.
            Class[] interfaceTypes = callback.getClass().getInterfaces();
            int l = interfaceTypes.length;

            for (int i = 0; i < l; ++i) {
                Class interfaceType = interfaceTypes[i];
                // A callback that declares two matching interfaces goes into both lists and gets
                // both kinds of event.
                if (ActivityCallbacks.class.isAssignableFrom(interfaceType)) {
                    List listeners = getListeners(interfaceType);
                    listeners.add(callback);
                }
            }
        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedState) {
        // The configuration is loaded on every activity creation, before the window flag is set
        // and before any listener runs.
        ApiServiceProvider apiServiceProvider = NeoApplication.AppHelper.getAppConfiguration();
        apiServiceProvider.load();
        // Prevent screenshots and display on non-secure screens
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Each call is wrapped separately, so a throwing listener is logged with its toString and
        // the rest still run.
        for (ActivityCallbacks.ActivityCreatedCallback listener : this.getListeners(ActivityCallbacks.ActivityCreatedCallback.class)) {
            try {
                listener.onActivityCreated(activity);
            } catch (Exception e) {
                zy.a_2.a.d(e, "error in %s", listener);
            }
        }

    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // The platform calls this before the activity's onCreate, so window settings made here
        // apply before any content is set up.
        for (ActivityCallbacks.WindowConfigCallback listener : this.getListeners(ActivityCallbacks.WindowConfigCallback.class)) {
            try {
                listener.configureWindow(activity);
            } catch (Exception e) {
                zy.a_2.a.d(e, "error in %s", listener);
            }
        }

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        for (ActivityCallbacks.ActivityStartedCallback listener : this.getListeners(ActivityCallbacks.ActivityStartedCallback.class)) {
            try {
                listener.onActivityStarted(activity);
            } catch (Exception e) {
                zy.a_2.a.d(e, "error in %s", listener);
            }
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        for (ActivityCallbacks.ActivityResumedCallback listener : this.getListeners(ActivityCallbacks.ActivityResumedCallback.class)) {
            try {
                listener.onActivityResumed(activity);
            } catch (Exception e) {
                zy.a_2.a.d(e, "error in %s", listener);
            }
        }

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ActivityCallbacks.ActivityPausedCallback listener : this.getListeners(ActivityCallbacks.ActivityPausedCallback.class)) {
            try {
                listener.onActivityPaused(activity);
            } catch (Exception e) {
                zy.a_2.a.d(e, "error in %s", listener);
            }
        }

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        for (ActivityCallbacks.ActivityStoppedCallback listener : this.getListeners(ActivityCallbacks.ActivityStoppedCallback.class)) {
            try {
                listener.onActivityStopped(activity);
            } catch (Exception e) {
                zy.a_2.a.d(e, "error in %s", listener);
            }
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityCallbacks.SaveInstanceStateCallback listener : this.getListeners(ActivityCallbacks.SaveInstanceStateCallback.class)) {
            try {
                // Listeners receive only the activity. The outState bundle is not passed on.
                listener.saveInstanceState(activity);
            } catch (Exception e) {
                zy.a_2.a.d(e, "error in %s", listener);
            }
        }

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        for (ActivityCallbacks.ActivityDestroyedCallback listener : this.getListeners(ActivityCallbacks.ActivityDestroyedCallback.class)) {
            try {
                listener.onActivityDestroyed(activity);
            } catch (Exception e) {
                zy.a_2.a.d(e, "error in %s", listener);
            }
        }

    }
}

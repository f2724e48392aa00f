package store;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The screen components of the open screens, each kept for its activity until that activity is
 * gone.
 */
public final class ComponentStore {
    private static final Map<Activity, Object> components = new WeakHashMap<>();

    private ComponentStore() {
    }

    public static synchronized void put(Activity activity, Object screenComponent) {
        components.put(activity, screenComponent);
    }

    public static synchronized Object get(Activity activity) {
        return components.get(activity);
    }
}

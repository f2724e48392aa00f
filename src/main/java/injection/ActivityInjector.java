package injection;

import android.app.Activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import fr.lordatix.core.app.NeoApplication;

/**
 * Injects an activity from the application's component: the component's one-argument method that
 * takes exactly this activity's class (its injectXxx member) is called with it. An activity that
 * the component does not list is left as it is.
 */
public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static void inject(Activity activity) {
        Object component = NeoApplication.AppHelper.from(activity).getAppComponent();
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 1 && parameters[0] == activity.getClass() && method.getReturnType() == void.class) {
                try {
                    method.invoke(component, activity);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("Could not inject " + activity.getClass(), e);
                }
                return;
            }
        }
    }
}

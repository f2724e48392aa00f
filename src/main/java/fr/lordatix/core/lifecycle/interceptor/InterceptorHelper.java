/*
 * Asks the ActivityConfig registered in ServiceLocator whether the activity shows an action bar,
 * which holds only if every rule source allows it.
 */
package fr.lordatix.core.lifecycle.interceptor;

import android.app.Activity;

import fr.lordatix.core.lifecycle.config.ActivityConfig;
import fr.lordatix.core.servicelocator.ServiceLocator;

public class InterceptorHelper {
    public boolean hasActionBar(Activity activity) {
        return ServiceLocator.get(ActivityConfig.class).hasActionBar(activity);
    }
}

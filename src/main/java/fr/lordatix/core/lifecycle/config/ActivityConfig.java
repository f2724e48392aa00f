/*
 * Combines every ActivityAccessRules source that ServiceLocator.getAll returns, and fetches them
 * again on each query. Each question is answered true only when all sources agree. The loop stops
 * at the first source that says false. With no sources registered, every method returns true.
 */
package fr.lordatix.core.lifecycle.config;

import android.app.Activity;

import fr.lordatix.core.servicelocator.ServiceLocator;

import java.util.Collection;

import access.ActivityAccessRules;

public class ActivityConfig {
    private Collection<ActivityAccessRules> getConfigs() {
        return ServiceLocator.getAll(ActivityAccessRules.class);
    }

    public boolean checkSync(Activity activity) {
        // Logical AND across sources: if one source says true and another false, the result is
        // false, whatever their order.
        for (ActivityAccessRules config : getConfigs()) {
            if(!config.checkSync(activity)) {
                return false;
            }
        }
        return true;
    }

    public boolean hasActionBar(Activity activity) {
        for (ActivityAccessRules config : getConfigs()) {
            if (!config.hasActionBar(activity)) {
                return false;
            }
        }
        return true;
    }

    public boolean isAccountRequired(Activity activity) {
        for (ActivityAccessRules config : getConfigs()) {
            if(!config.isAccountRequired(activity)) {
                return false;
            }
        }
        return true;
    }

    public boolean mustBeLoggedIn(Activity activity) {
        for (ActivityAccessRules config : getConfigs()) {
            if (!config.mustBeLoggedIn(activity)) {
                return false;
            }
        }
        return true;
    }
}

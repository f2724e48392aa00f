/*
 * Wraps a single FragmentNavigator, fixed at construction, so it can be passed along as one
 * object.
 */
package analytics.providers;

import navigation2.FragmentNavigator;

public final class ScreenManagerHolder {
    public final FragmentNavigator screenManager;

    public ScreenManagerHolder(FragmentNavigator manager) {
        this.screenManager = manager;
    }
}

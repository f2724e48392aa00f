package analytics.providers;

import navigation2.FragmentNavigator;

/**
 * Wraps one FragmentNavigator, which is fixed at construction.
 */
public final class ScreenManagerHolder {
    public final FragmentNavigator manager;

    public ScreenManagerHolder(FragmentNavigator manager) {
        this.manager = manager;
    }
}

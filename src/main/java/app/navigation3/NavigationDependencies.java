package app.navigation3;

import bpm.redirect.BpmDataFactory;

import navigation2.FragmentNavigator;

/**
 * What the savings pot screens navigate with: the activity's fragment navigator and the factory of
 * the BPM web pages (saving settings).
 */
public final class NavigationDependencies {
    public final FragmentNavigator screenManager;
    public final BpmDataFactory tracker;

    public NavigationDependencies(FragmentNavigator screenManager, BpmDataFactory tracker) {
        this.screenManager = screenManager;
        this.tracker = tracker;
    }
}

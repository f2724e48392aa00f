/*
 * Holds the fragment navigator given at construction and exposes it unchanged as screenManager.
 */
package app.accountclosure.ui;

import navigation2.FragmentNavigator;

public final class DictionaryScreenModule {
    public final FragmentNavigator screenManager;

    public DictionaryScreenModule(FragmentNavigator fragmentManager) {
        this.screenManager = fragmentManager;
    }

}

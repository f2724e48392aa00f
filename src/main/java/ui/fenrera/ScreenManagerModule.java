/*
 * Keeps the FragmentNavigator given at construction in a final field.
 * ViewModelHolder.getHistoryState returns an instance of this class.
 */
package ui.fenrera;

import navigation2.FragmentNavigator;
import zu.h_2;

public final class ScreenManagerModule {

    public final FragmentNavigator screenManager;

    public ScreenManagerModule(FragmentNavigator fragmentNavigator) {
        h_2.f(fragmentNavigator, "screenManager");
        this.screenManager = fragmentNavigator;
    }
}

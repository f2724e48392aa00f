/*
 * Wraps one FragmentNavigator, which goes through h_2.f on construction and is then exposed as a
 * final field.
 */
package screens;

import navigation2.FragmentNavigator;

import zu.h_2;

public final class ScreenManagerProvider {

    public final FragmentNavigator screenManager;

    public ScreenManagerProvider(FragmentNavigator screenManager) {
        h_2.f(screenManager, "screenManager");
        this.screenManager = screenManager;
    }
}

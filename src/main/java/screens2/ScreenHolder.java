/*
 * Carries one FragmentNavigator as a final value, exposed through the screenManager field.
 */
package screens2;

import navigation2.FragmentNavigator;

/**
 * Holds the screen manager.
 */
public final class ScreenHolder {
    public final FragmentNavigator screenManager;

    public ScreenHolder(FragmentNavigator screenManager) {
        this.screenManager = screenManager;
    }
}

package app.address.confirmation;

import navigation2.FragmentNavigator;

import zu.h_2;

/**
 * Holds one FragmentNavigator, fixed at construction; AddressEditViewModel receives it as navigator.
 */
public final class ScreenManagerHolder {
    public final FragmentNavigator screenManager;

    public ScreenManagerHolder(FragmentNavigator screenManager) {
        h_2.f(screenManager, "screenManager");
        this.screenManager = screenManager;
    }
}

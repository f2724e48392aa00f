package app.address.confirmation;

import navigation2.ScreenManager;

import zu.h_2;

/**
 * Holds one ScreenManager, fixed at construction; AddressEditViewModel receives it as navigator.
 */
public final class ScreenManagerHolder {
    public final ScreenManager screenManager;

    public ScreenManagerHolder(ScreenManager screenManager) {
        h_2.f(screenManager, "screenManager");
        this.screenManager = screenManager;
    }
}

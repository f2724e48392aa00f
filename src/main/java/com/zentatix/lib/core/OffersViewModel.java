package com.zentatix.lib.core;

/** The id of the consent record that the privacy center shows, once there is one. */
public final class OffersViewModel {

    private static final OffersViewModel INSTANCE = new OffersViewModel();

    public String consentId = "";

    private OffersViewModel() {
    }

    public static OffersViewModel getInstance() {
        return INSTANCE;
    }
}

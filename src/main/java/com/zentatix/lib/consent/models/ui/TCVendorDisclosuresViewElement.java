package com.zentatix.lib.consent.models.ui;

import com.zentatix.lib.consent.models.json.iab.IABVendor;

/**
 * The row under a vendor's drop-down that lists what it stores on the device.
 */
public class TCVendorDisclosuresViewElement extends TCSettingsViewElement {
    private final IABVendor vendor;

    public TCVendorDisclosuresViewElement(IABVendor vendor) {
        this.vendor = vendor;
    }

    public IABVendor getVendor() {
        return vendor;
    }
}

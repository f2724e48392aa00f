package com.zentatix.lib.consent.models.ui;

import com.zentatix.lib.consent.models.json.privacy.TCVendor;

/**
 * The row under an opened vendor that tells what the vendor does.
 */
public class TCVendorDropDownViewElement extends TCSettingsViewElement {
    private final TCVendor vendor;

    public TCVendorDropDownViewElement(TCVendor vendor) {
        this.vendor = vendor;
    }

    public TCVendor getVendor() {
        return vendor;
    }
}

package com.zentatix.lib.consent.models.json.iab;

import com.zentatix.lib.consent.models.json.privacy.TCVendor;

/**
 * An ad tech provider of Google's list, consented through the AC string.
 */
public class GoogleVendor extends TCVendor {
}

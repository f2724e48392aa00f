package com.zentatix.lib.consent;

import java.util.Map;

/**
 * Told by TCConsent when the saved consent or the privacy configuration changes.
 */
public interface TCPrivacyCallbacks {
    void consentUpdated(Map<String, String> consent);

    void consentOutdated();

    void consentCategoryChanged();

    void significantChangesInPrivacy();
}

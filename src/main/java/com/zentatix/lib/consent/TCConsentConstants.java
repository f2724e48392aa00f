package com.zentatix.lib.consent;

/**
 * Offsets that keep IAB ids apart from the custom ones in the saved keys, and the field names of
 * the consent hit.
 */
public final class TCConsentConstants {
    // even, so that odd keys above an offset map back to IAB ids as (key - offset + 1) / 2
    public static final int TC_PURPOSE_OFFSET = 10000;
    public static final int TC_VENDOR_OFFSET = 10000;
    public static final int TC_SPE_FEATURE_OFFSET = 10000;

    public static final String TC_PRIVACY_BEACON = "privacyBeacon";
    public static final String TC_ID_PRIVACY = "id_privacy";
    public static final String TC_SITE_ID = "site";
    public static final String TC_PRIVACY_VERSION = "version";
    public static final String TC_DO_NOT_TRACK = "do_not_track";
    public static final String TC_PRIVACY_ACTION = "privacy_action";
    public static final String TC_OPT_IN_CATEGORIES = "optin_categories";
    public static final String TC_OPT_OUT_CATEGORIES = "optout_categories";
    public static final String TC_OPT_IN_TO_ALL = "optin_all";
    public static final String TC_OPT_IN_VENDORS = "optin_vendors";
    public static final String TC_OPT_IN_TO_ALL_VENDORS = "optin_all_vendors";
    public static final String TC_OPT_OUT = "optout";
    public static final String TC_TYPE_ACTION = "type_action";
    public static final String TC_USER_TCPID = "tcpid";
    public static final String SDK_CONSENT_VERSION = "consent_version";
    public static final String TC_USER_AGENT = "tcua";

    private TCConsentConstants() {
    }
}
